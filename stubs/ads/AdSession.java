// Stands in for the GDT adapter's loaded native ad (renamed SDK code, no library has it).
package ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class AdSession {
  public NativeUnifiedADData adData;
}
