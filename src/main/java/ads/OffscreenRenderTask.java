/*
 * Shows the splash ad in a container, first clearing its children. When the container belongs to
 * an Activity and has no parent, it is attached invisibly to the Activity's content root for the
 * show call and detached afterwards, so the ad can render without being seen.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class OffscreenRenderTask implements Runnable {
  public final SplashHolder owner;
  public final ViewGroup container;
  public OffscreenRenderTask(final SplashHolder owner, final ViewGroup container){
    this.owner=owner;
    this.container=container;
  }
  @Override
  public final void run(){
    // Nothing happens unless both a splash ad and a container are present.
    if (owner.splashAd != null && container != null) {
      container.removeAllViews();
      ViewGroup root = null;
      final Context context = container.getContext();
      if (context instanceof Activity) {
        final Activity activity = (Activity) context;
        root = activity.findViewById(android.R.id.content);
        if(container.getParent()==null) {
          // 容器未挂载时先透明地挂到内容根布局上再展示
          if (root != null) {
            container.setAlpha(0.0F);
            root.addView(container);
          }
          owner.showAd(container);
          // Detaches only if the container was attached above, then restores full opacity.
          if(root!=null){
            root.removeView(container);
            container.setAlpha(1.0F);
          }
        } else{
          owner.showAd(container);
        }
      }else{
        // Non-Activity contexts show directly, with no content-root step.
        owner.showAd(container);
      }
    }
  }
}
