// Stand-in for the UnifyPay SDK's UnifyPayListener.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
  void onResult(String resultCode, String resultInfo);
}
