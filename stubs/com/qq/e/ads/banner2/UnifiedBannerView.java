// Stands in for the GDT (Tencent ads) SDK's UnifiedBannerView (not served): a banner without a bid price that is valid until destroyed.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

public class UnifiedBannerView extends FrameLayout implements IBidding {
  public final String posId;
  final UnifiedBannerADListener listener;
  private boolean destroyed;
  /** The price of the last bidding outcome told, -1 before. */
  public int notifiedPrice = -1;

  public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
    super(activity);
    this.posId = posId;
    this.listener = listener;
  }

  public boolean isValid() {
    return !destroyed;
  }

  /** -1: the banner carries no bid price. */
  public int getECPM() {
    return -1;
  }

  public String getECPMLevel() {
    return null;
  }

  /**
   * Only keeps the price, whereas the real SDK sends the bidding outcome to its server.
   */
  @Override
  public void sendWinNotification(int price) {
    notifiedPrice = price;
  }

  @Override
  public void sendLossNotification(int price, int reason, String winner) {
    notifiedPrice = price;
  }

  public void destroy() {
    destroyed = true;
    removeAllViews();
  }
}
