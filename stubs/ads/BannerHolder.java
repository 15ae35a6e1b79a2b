// Stands in for the GDT adapter's loaded banner (renamed SDK code, no library has it): its view, price and host callback.
package ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerHolder {
  public final AdLoader owner;
  public UnifiedBannerView bannerView;
  public Function callback;
  /** Set once the load has an outcome. */
  public boolean resolved;
  private double price;

  public BannerHolder(AdLoader owner) {
    this.owner = owner;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public double getPrice() {
    return price;
  }

  public void setPriceLevel(String level) {}

  /** 2 ready, 4 not (as AdStatusCallable tells it). */
  public Object getState() {
    return new AdStatusCallable(this).call();
  }
}
