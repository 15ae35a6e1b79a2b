/*
 * Defers sending an ad session's bidding loss notification, carrying the stored reason, until run
 * is called on whatever thread executes it.
 */
package ads;

public final class LossNotifyTask implements Runnable
{
  public final int reason;
  public final AdLoader.AdSession session;

  public LossNotifyTask(AdLoader.AdSession session, int reason) {
    this.session = session;
    this.reason = reason;
  }

  @Override
  public final void run() {
    this.session.biddingAd.sendLossNotification(0, this.reason, null);
  }
}
