/*
 * Sends a win notification to the holder's splash ad, using its stored price cast to int.
 */
package ads;

public final class SplashWinTask implements Runnable {
  public final SplashHolder owner;
  public SplashWinTask(SplashHolder owner){
    this.owner=owner;
  }
  @Override
  public final void run() {
    owner.splashAd.sendWinNotification((int)owner.getPrice());
  }
}
