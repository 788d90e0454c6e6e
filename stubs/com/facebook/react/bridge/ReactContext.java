// Stand-in for React Native's ReactContext: modules by name, current activity, JS events to the log.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.HashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  public final Map<String, NativeModule> nativeModules = new HashMap<>();
  private Activity currentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public <T> T getJSModule(Class<T> type) {
    return type.cast((RCTDeviceEventEmitter) (eventName, data) -> Log.i("ReactNativeJS", eventName + " " + data));
  }
}
