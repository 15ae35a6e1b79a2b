// Stands in for the Baidu mobads SDK's FeedPortraitVideoView (not served): a placeholder player; nothing plays, so pause and resume have nothing to stop.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedPortraitVideoView extends FrameLayout {
  public FeedPortraitVideoView(Context context) {
    super(context);
  }

  public void pause() {}

  public void resume() {}
}
