/*
 * Defers a session's bidding win notification until run is called, reporting the session price
 * narrowed to int.
 */
package ads;

public final class WinNotifyTask implements Runnable {
    public final AdLoader.AdSession session;

    public WinNotifyTask(AdLoader.AdSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.biddingAd.sendWinNotification((int) session.getPrice());
    }
}
