/*
 * Bridges a payment plugin to React Native JavaScript. getConstants gives JS the package names,
 * channel codes and event names. requestPay builds a UnifyPayRequest from the JS arguments and
 * sends it through a lazily created static plugin. checkPackage reports whether an app package is
 * installed. The requestPay promise only confirms that the request was sent; the plugin's later
 * result comes back through the listener set in initPlugin. The static reactContext is overwritten
 * by each new module instance and used by all three methods.
 */
package com.solvilio.hisense.hiu;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;
import java.util.Map;

public class UnifyPayModule extends ReactContextBaseJavaModule {

  private static final String WECHAT_PACKAGE_KEY = "com.tencent.mm";
  private static final String ALIPAY_PACKAGE_KEY = "com.eg.android.AlipayGphone";
  public static final String UNIFY_PAY_WECHAT_RESULT = "WeChat_Resp";
  public static final String UNIFY_PAY_ALIPAY_RESULT = "unifyPayAlipayResult";
  public static final String UNIFY_PAY_ERROR = "unifyPayError";
  /**
   * Shared across module instances and null until the first requestPay call runs initPlugin.
   */
  private static UnifyPayPlugin payPlugin;
  private static ReactApplicationContext reactContext;

  public UnifyPayModule(ReactApplicationContext _reactContext) {
    super(_reactContext);
    reactContext = _reactContext;
  }

  /**
   * The plugin and its listener are created once and kept in a static field, so later modules
   * reuse the first listener.
   */
  private void initPlugin() {
    if (payPlugin == null) {
      payPlugin = UnifyPayPlugin.getInstance(reactContext);
      payPlugin.setListener(new UnifyPayListener() {
        @Override
        public void onResult(String resultCode, String resultInfo) {
          Log.i("payLog resultCode", resultCode);
          Log.i("payLog resultInfo", resultInfo);
         // A "0000" code is only logged; every other code goes on to the UNIFY_PAY_ERROR event.
         if(!"0000".equals(resultCode)){//当插件调起出现异常时，将异常信息转发给JS：
          // The emitter is looked up through the application's current React context.
          ReactContext currentReactContext = ((MainApplication) reactContext.getApplicationContext())
                  .getReactNativeHost().getReactInstanceManager()
                  .getCurrentReactContext();
          // With no current React context the error is only logged and never reaches JS.
          if (currentReactContext != null) {
            WritableMap map = Arguments.createMap();
            map.putString("resultCode", resultCode);
            map.putString("resultInfo", resultInfo);
            currentReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(UNIFY_PAY_ERROR, map);
          }}
        }
      });
    }
  }


  @Override
  public Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();
    constants.put("WECHAT_PACKAGE_KEY", WECHAT_PACKAGE_KEY);
    constants.put("ALIPAY_PACKAGE_KEY", ALIPAY_PACKAGE_KEY);

    // JS passes these codes back as the payChannel argument of requestPay, which copies them
    // unchanged into UnifyPayRequest.payChannel.
    constants.put("UNIFY_PAY_CHANNEL_WECHAT", "01");
    constants.put("UNIFY_PAY_CHANNEL_ALIPAY_MINI_PROGRAM", "03");
    constants.put("UNIFY_PAY_WECHAT_RESULT", UnifyPayModule.UNIFY_PAY_WECHAT_RESULT);
    constants.put("UNIFY_PAY_ALIPAY_RESULT", UnifyPayModule.UNIFY_PAY_ALIPAY_RESULT);
    constants.put("UNIFY_PAY_ERROR", UnifyPayModule.UNIFY_PAY_ERROR);

    return constants;
  }

  @ReactMethod
  public void requestPay(String payData, String payChannel, Promise promise) {
    Log.i("payLog", "channelPay");
    Log.i("payLog appPayRequest", payData);
    try {
      initPlugin();
      UnifyPayRequest request = new UnifyPayRequest();
      request.payChannel = payChannel;
      request.payData = payData;
      payPlugin.sendPayRequest(request);

      // Resolving here only means initPlugin and sendPayRequest returned without throwing; the
      // payment outcome is not awaited, so JS must listen for the emitted event.
      promise.resolve("发起支付");
    } catch (Exception e) {
      Log.i("payLog chanelPayError", String.valueOf(e.getMessage()));
      promise.reject("PAY_ERROR", e.getMessage());
    }
  }

  @ReactMethod
  public void checkPackage(String packageName, Promise promise){
    if (reactContext != null){
      PackageManager pm = reactContext.getPackageManager();
      try {
        // Flag 0 requests no extra package details. A missing package throws
        // NameNotFoundException, so that case resolves false.
        PackageInfo info = pm.getPackageInfo(packageName, 0);
        Boolean installed = info != null;
        Log.i("payLog checkPackage", "检测包成功结果是：" + installed);
        promise.resolve(installed);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        promise.resolve(false);
      }
    }else{
      Log.i("payLog checkPackage","reactContext是null");
    }
  }

  @Override
  public String getName() {
    // JS looks the module up by this exact string, so changing it breaks every caller.
    return "UnifyPayModule";
  }
}
