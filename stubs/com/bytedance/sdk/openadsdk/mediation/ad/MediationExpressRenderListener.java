// Stands in for the GroMore mediation SDK's MediationExpressRenderListener (not served): told how a template feed ad renders and shows.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
  void onRenderSuccess(View view, float width, float height, boolean isExpress);

  void onRenderFail(View view, String msg, int code);

  void onAdClick();

  void onAdShow();
}
