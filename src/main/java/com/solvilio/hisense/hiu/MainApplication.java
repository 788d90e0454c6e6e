/*
 * Holds one React Native host for the app, whose package list has a single package; its lambda
 * builds a UnifyPayModule for the context the host passes in.
 */
package com.solvilio.hisense.hiu;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

public class MainApplication extends Application {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return List.of(reactContext -> List.of(new UnifyPayModule(reactContext)));
    }
  };

  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
