// Stands in for the Alipay SDK's PayTask (not served): no payment is made, so an order answers unpaid (cancelled) unless a test pays it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
  /** Set by a test to have the next order answered as paid. */
  public static volatile boolean payNext;

  public PayTask(Activity activity) {}

  /** The SDK's answer: resultStatus "9000" is paid, "6001" cancelled by the user. */
  public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
    boolean paid = payNext;
    payNext = false;
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", paid ? "9000" : "6001");
    result.put("result", "");
    result.put("memo", paid ? "" : "用户中途取消");
    return result;
  }
}
