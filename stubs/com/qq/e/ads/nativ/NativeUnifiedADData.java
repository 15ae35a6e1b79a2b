// Stands in for the GDT (Tencent ads) SDK's NativeUnifiedADData (not served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.IBidding;

public interface NativeUnifiedADData extends IBidding {
  void destroy();
}
