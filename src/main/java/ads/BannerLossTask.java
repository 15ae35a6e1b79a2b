/*
 * Reports a lost bid for the holder's banner when run, passing 0, the stored reason code and null
 * to its loss notification.
 */
package ads;

/**
 * 发送竞价失败请求 任务
 */
public final class BannerLossTask implements Runnable {
  /**
   * 有数据源可以从中提取 广告/广告位
   */
  public final BannerHolder holder;
  public final int reason;
  public BannerLossTask(BannerHolder holder, int reason){
    this.holder=holder;
    this.reason=reason;
  }

  @Override
  public final void run() {
    // bannerView must be non-null here, as it is not checked before the call.
    holder.bannerView.sendLossNotification(0,reason,null);
  }
}
