// Stands in for the Baidu adapter's portrait video ad (renamed SDK code, no library has it): tells the host its events.
package app.ad.image;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FeedPortraitVideoView;

import java.util.function.Function;

import proxy.BridgeBase;

public class VideoAdHolder {
  public FeedPortraitVideoView player;
  public Function<SparseArray<Object>, Object> callback;

  public VideoAdHolder(FeedPortraitVideoView player, Function<SparseArray<Object>, Object> callback) {
    this.player = player;
    this.callback = callback;
  }

  private void send(int method, int key, Object value) {
    if (callback != null) {
      SparseArray<Object> request = new SparseArray<>();
      request.put(BridgeBase.KEY_METHOD, method);
      request.put(BridgeBase.KEY_TYPE, Void.class);
      if (key != 0) {
        request.put(key, value);
      }
      callback.apply(request);
    }
  }

  /** Exposure (1008) and click (1009), the event ids BannerAdListener sends. */
  public void onExposed() {
    send(1008, 0, null);
  }

  public void onClick() {
    send(1009, 0, null);
  }

  /** A failure (8108, code 8014, message 8015), as AdBridge.reportFailure sends it. */
  public void onAdFailed(int code, String message) {
    if (callback != null) {
      SparseArray<Object> request = new SparseArray<>();
      request.put(BridgeBase.KEY_METHOD, 8108);
      request.put(BridgeBase.KEY_TYPE, Void.class);
      request.put(8014, code);
      request.put(8015, message);
      callback.apply(request);
    }
  }

  /** Video states go as status messages (8207, text 8058), as AdBridge.sendStatus sends them. */
  public void onVideoResume() {
    send(8207, 8058, "video_resume");
  }

  public void onVideoPause() {
    send(8207, 8058, "video_pause");
  }

  public void onVideoCompletion() {
    send(8207, 8058, "video_complete");
  }

  public void onRenderingStart() {
    send(8207, 8058, "video_start");
  }
}
