// Stand-in for React Native's ReactMethod annotation.
package com.facebook.react.bridge;

/**
 * Lacks runtime retention.
 */
public @interface ReactMethod {
}
