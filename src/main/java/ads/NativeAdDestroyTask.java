/*
 * Destroys the session's native ad data, reading the field once and skipping the call when it is
 * null.
 */
package ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 任务 - 释放原生广告资源
 */
public final class NativeAdDestroyTask implements Runnable {
  public final AdSession holder;
  public NativeAdDestroyTask(AdSession holder){
    this.holder=holder;
  }
  @Override
  public final void run() {
    final NativeUnifiedADData adData = holder.adData;
    if (adData != null) {
      adData.destroy();
    }
  }
}
