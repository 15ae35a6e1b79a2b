/*
 * Releases the holder's banner view by calling destroy on it; when no view was created it does
 * nothing.
 */
package ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * 任务 - 释放横幅广告资源
 */
public final class BannerDestroyTask implements Runnable {
  public final BannerHolder holder;
  public BannerDestroyTask(BannerHolder holder){
    this.holder=holder;
  }
  @Override
  public final void run() {
    final UnifiedBannerView adView = holder.bannerView;

    if (adView != null) {
      adView.destroy();
    }

  }
}
