// Stands in for the GDT (Tencent ads) SDK's ad manager (not served): no downloaded apps wait for install, so no dialog is shown.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class IGDTAdManager {
  IGDTAdManager() {}

  /** The number of apps the dialog offers: none here. */
  public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
    return 0;
  }
}
