/*
 * Wraps the holder's getState call as a Callable and returns its result unchanged.
 */
package ads;

import java.util.concurrent.Callable;

public final class BannerStateCallable implements Callable {
  public final BannerHolder holder;
  public BannerStateCallable(BannerHolder holder){
    this.holder=holder;
  }
  @Override
  public final Object call(){
    return holder.getState();
  }
}
