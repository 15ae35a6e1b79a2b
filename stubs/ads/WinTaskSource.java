// Stands in for the GDT adapter's ad that won a bid (renamed SDK code, no library has it).
package ads;

import com.qq.e.comm.pi.IBidding;

public class WinTaskSource {
  public IBidding ad;
  public double price;

  public double getPrice() {
    return price;
  }
}
