// Stands in for the Pangle/CSJ ad SDK's rendering (not served): one loaded ad shown as a plain view of one solid colour.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class PlaceholderAd {
  static final int COLOR = Color.LTGRAY;
  /** How long a full-screen placeholder "video" plays before it completes and closes. */
  static final long VIDEO_MS = 5000;

  final Context context;
  final AdSlot slot;
  final Map<String, Object> extra = new HashMap<>();
  private View view;
  private boolean shown;

  PlaceholderAd(Context context, AdSlot slot) {
    this.context = context;
    this.slot = slot;
    extra.put("request_id", UUID.randomUUID().toString());
    extra.put("tag_id", slot.getCodeId());
  }

  static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  /** The ad view, made once: onShow runs the first time it is on screen, onClick on every tap. */
  View view(Runnable onShow, Runnable onClick) {
    if (view != null) {
      return view;
    }
    float density = context.getResources().getDisplayMetrics().density;
    view = new View(context);
    view.setBackgroundColor(COLOR);
    view.setMinimumHeight((int) (50 * density));
    int width = size(slot.getExpressViewAcceptedWidth(), slot.getImgAcceptedWidth(), density);
    int height = size(slot.getExpressViewAcceptedHeight(), slot.getImgAcceptedHeight(), density);
    if (height == ViewGroup.LayoutParams.MATCH_PARENT && slot.getExpressViewAcceptedWidth() > 0) {
      height = width / 4; // an express ad of height 0: the SDK's template sets it, here a 4:1 banner
    }
    view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    view.setOnClickListener(v -> onClick.run());
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        if (!shown) {
          shown = true;
          // told after the layout that attached it, as the SDK reports it
          v.post(onShow);
        }
      }

      @Override
      public void onViewDetachedFromWindow(View v) {}
    });
    return view;
  }

  private static int size(float dp, int px, float density) {
    if (dp > 0) {
      return (int) (dp * density);
    }
    return px > 0 ? px : ViewGroup.LayoutParams.MATCH_PARENT;
  }

  /** The rendered width in dp. */
  float widthDp() {
    float dp = slot.getExpressViewAcceptedWidth();
    return dp > 0 || view == null ? dp : view.getWidth() / context.getResources().getDisplayMetrics().density;
  }

  /** The rendered height in dp. */
  float heightDp() {
    float dp = slot.getExpressViewAcceptedHeight();
    return dp > 0 || view == null ? dp : view.getHeight() / context.getResources().getDisplayMetrics().density;
  }

  /** What a full-screen ad tells while it plays. */
  interface Playback {
    void shown();

    void clicked();

    void completed();

    /** After completed, or after the viewer closed it early (skipped). */
    void closed(boolean completed);
  }

  /** Plays the placeholder full screen over the activity for VIDEO_MS, then closes it; back closes it early. */
  static void play(Activity activity, Playback playback) {
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    View content = new View(activity);
    content.setBackgroundColor(COLOR);
    content.setOnClickListener(v -> playback.clicked());
    dialog.setContentView(content);
    boolean[] done = new boolean[1];
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable complete = () -> {
      done[0] = true;
      playback.completed();
      dialog.dismiss();
    };
    dialog.setOnShowListener(d -> {
      playback.shown();
      handler.postDelayed(complete, VIDEO_MS);
    });
    dialog.setOnDismissListener(d -> {
      handler.removeCallbacks(complete);
      playback.closed(done[0]);
    });
    dialog.show();
  }
}
