// Stand-in for React Native's ReactContextBaseJavaModule.
package com.facebook.react.bridge;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  /**
   * The argument is ignored here, whereas React Native keeps it for getReactApplicationContext.
   */
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }

  public Map<String, Object> getConstants() {
    return null;
  }
}
