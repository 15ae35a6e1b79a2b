// Stands in for the GDT (Tencent ads) SDK's SplashAD (not served): a plain placeholder splash without a zoom-out image.
package com.qq.e.ads.splash;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.pi.IBidding;

public class SplashAD implements IBidding {
  public final String posId;
  /** The price of the last bidding outcome told, -1 before. */
  public int notifiedPrice = -1;

  public SplashAD(String posId) {
    this.posId = posId;
  }

  public void showAd(ViewGroup container) {
    View view = new View(container.getContext());
    view.setBackgroundColor(Color.LTGRAY);
    container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public Bitmap getZoomOutBitmap() {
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
}
