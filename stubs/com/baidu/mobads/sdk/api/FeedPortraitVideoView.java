// Stands in for the Baidu mobads SDK's FeedPortraitVideoView (not served): a placeholder player that tells its listener when paused and resumed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedPortraitVideoView extends FrameLayout {
  private IFeedPortraitListener listener;
  private boolean paused;

  public FeedPortraitVideoView(Context context) {
    super(context);
  }

  public void setFeedPortraitListener(IFeedPortraitListener listener) {
    this.listener = listener;
  }

  public void pause() {
    if (!paused) {
      paused = true;
      if (listener != null) {
        listener.playPause();
      }
    }
  }

  public void resume() {
    if (paused) {
      paused = false;
      if (listener != null) {
        listener.playResume();
      }
    }
  }
}
