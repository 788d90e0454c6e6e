// Stand-in for the UnifyPay SDK's plugin: no payment; answers each request at once as unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
  private UnifyPayListener listener;

  public static UnifyPayPlugin getInstance(Context context) {
    return new UnifyPayPlugin();
  }

  public void setListener(UnifyPayListener listener) {
    this.listener = listener;
  }

  public void sendPayRequest(UnifyPayRequest request) {
    listener.onResult("1000", "unpaid: channel " + request.payChannel);
  }
}
