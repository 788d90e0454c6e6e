// Stand-in for React Native's ReactContext: modules by name, JS events to the log.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  public final Map<String, NativeModule> nativeModules = new HashMap<>();

  public ReactContext(Context base) {
    super(base);
  }

  public <T> T getJSModule(Class<T> type) {
    // Logs instead of emitting to JS.
    return type.cast((RCTDeviceEventEmitter) (eventName, data) -> Log.i("ReactNativeJS", eventName + " " + data));
  }
}
