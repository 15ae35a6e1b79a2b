// Stands in for the GDT adapter's loaded splash (renamed SDK code, no library has it).
package ads;

import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

public class SplashHolder {
  public SplashAD splashAd;
  public double price;

  public void showAd(ViewGroup container) {
    splashAd.showAd(container);
  }

  public double getPrice() {
    return price;
  }

  /** 2 ready, 4 not. */
  public Object getState() {
    return splashAd != null ? 2 : 4;
  }
}
