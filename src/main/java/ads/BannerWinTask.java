/*
 * Sends a win notification to the holder's banner view, using its stored price cast to int.
 */
package ads;

public final class BannerWinTask implements Runnable {
  public final BannerHolder holder;
  public BannerWinTask(BannerHolder holder){
    this.holder=holder;
  }
  @Override
  public final void run() {
    holder.bannerView.sendWinNotification((int) holder.getPrice());
  }
}
