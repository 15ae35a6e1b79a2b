/*
 * Reports whether the holder's banner view can be shown: it returns 2 when the view exists and
 * isValid() is true, and 4 when the view is missing or invalid.
 */
package ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class AdStatusCallable implements Callable {
  public final BannerHolder holder;
  public AdStatusCallable(BannerHolder holder){
    this.holder=holder;
  }
  @Override
  public final Object call(){
    final UnifiedBannerView adView = holder.bannerView;
    if(adView!=null) {
      return adView.isValid()? 2:4;
    } else{
      return 4;
    }
  }
}
