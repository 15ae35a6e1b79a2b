// Stands in for the GDT adapter's bridge (renamed SDK code, no library has it): the concrete ad.bridge.GdtSdkBridge with its SDK state.
package gdt;

import ad.bridge.GdtSdkBridge;
import ads.DialogSource;
import model.DialogInfo;

public class SdkStatsReporter extends GdtSdkBridge {
  public DialogInfo config;
  public boolean initialized;
  private final DialogSource sdkManager = new DialogSource();

  public DialogSource getSdkManager() {
    return sdkManager;
  }
}
