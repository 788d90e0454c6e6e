// Stand-in for the UnifyPay SDK's UnifyPayRequest.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
  public String payChannel;
  public String payData;
}
