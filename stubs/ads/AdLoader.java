// Stands in for the GDT adapter's loader (renamed SDK code, no library has it): its request and its loaded ads.
package ads;

import com.qq.e.comm.pi.IBidding;

public class AdLoader {
  public final AdRequestInfo request;

  public AdLoader(AdRequestInfo request) {
    this.request = request;
  }

  /** One loaded ad that takes part in bidding. */
  public static class AdSession {
    public IBidding biddingAd;
    public double price;

    public double getPrice() {
      return price;
    }
  }
}
