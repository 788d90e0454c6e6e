// Stand-in for React Native's ReactNativeHost: one ReactApplicationContext with every package's modules.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import java.util.List;

public abstract class ReactNativeHost {
  private final ReactApplicationContext reactContext;

  protected ReactNativeHost(Application application) {
    reactContext = new ReactApplicationContext(application);
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (reactContext.nativeModules.isEmpty()) {
      for (ReactPackage reactPackage : getPackages()) {
        for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
          reactContext.nativeModules.put(module.getName(), module);
        }
      }
    }
    // Here the context is ready at once. In React Native it stays null until the instance manager
    // has built it.
    return () -> reactContext;
  }

  protected abstract List<ReactPackage> getPackages();

  public interface ReactInstanceManager {
    ReactContext getCurrentReactContext();
  }
}
