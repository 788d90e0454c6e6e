/*
 * Checks UnifyPayModule under Robolectric, with the test object itself acting as the Promise. Each
 * resolve or reject is recorded as a line in settled, so the assertions check the exact order of
 * settlements. The module is looked up by name in the context that the application's host builds.
 */
package com.solvilio.hisense.hiu;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnifyPayModuleTest implements Promise {

  private final List<String> settled = new ArrayList<>();
  private final ReactContext reactContext = ((MainApplication) RuntimeEnvironment.getApplication())
      .getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
  private final UnifyPayModule module = (UnifyPayModule) reactContext.nativeModules.get("UnifyPayModule");

  @Override
  public void resolve(Object value) {
    settled.add("resolve " + value);
  }

  @Override
  public void reject(String code, String message) {
    settled.add("reject " + code);
  }

  @Test
  public void constants() {
    assertEquals("03", module.getConstants().get("UNIFY_PAY_CHANNEL_ALIPAY_MINI_PROGRAM"));
  }

  @Test
  public void requestPay() {
    module.requestPay("{}", "03", this);
    // The promise is expected to resolve first. The stub plugin's unpaid answer should then go out
    // as a unifyPayError event, which the stub context logs under ReactNativeJS.
    assertEquals(List.of("resolve 发起支付"), settled);
    assertEquals("unifyPayError {resultCode=1000, resultInfo=unpaid: channel 03}",
        ShadowLog.getLogsForTag("ReactNativeJS").get(0).msg);
  }

  @Test
  public void checkPackage() {
    // Robolectric treats the app's own package as installed. The second name is not installed
    // there, so true then false is expected.
    module.checkPackage(reactContext.getPackageName(), this);
    module.checkPackage("com.tencent.mm", this);
    assertEquals(List.of("resolve true", "resolve false"), settled);
  }
}
