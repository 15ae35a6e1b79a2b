package ads;

/**
 * 发送竞价失败请求 任务
 */
public final class LossNotifyTask2 implements Runnable {
  /**
   * 有数据源可以从中提取 广告/广告位
   */
  public final BannerHolder holder;
  public final int price;
  public LossNotifyTask2(BannerHolder holder, int price){
    this.holder=holder;
    this.price=price;
  }

  @Override
  public final void run() {
    // bannerView must be non-null here, as it is not checked before the call.
    holder.bannerView.sendLossNotification(0,price,null);
  }
}
