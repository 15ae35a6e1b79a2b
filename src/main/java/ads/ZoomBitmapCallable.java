/*
 * Callable that fetches the splash ad's zoom-out bitmap, returning null when the holder has no
 * splash ad.
 */
package ads;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class ZoomBitmapCallable implements Callable{
  public final SplashHolder owner;
  public ZoomBitmapCallable(SplashHolder owner){
    this.owner=owner;
  }
  @Override
  public final Object call() {
    final SplashAD ad = owner.splashAd;
    if(ad != null){
      return ad.getZoomOutBitmap();
    }
    return null;
  }
}
