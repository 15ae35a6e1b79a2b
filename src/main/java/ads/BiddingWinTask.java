/*
 * Reports a won bid when run by sending the source's current price to the source's ad.
 */
package ads;

public final class BiddingWinTask implements Runnable {
  public final WinTaskSource source;
  public BiddingWinTask(WinTaskSource source){
    this.source=source;
  }
  @Override
  public final void run() {
    // The price is cut to an int before sending, so 12.9 sends 12.
    source.ad.sendWinNotification((int)source.getPrice());
  }
}
