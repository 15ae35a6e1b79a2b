// Stands in for the GDT (Tencent ads) SDK's GDTAppDialogClickListener (not served).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
  void onButtonClick(int buttonId);
}
