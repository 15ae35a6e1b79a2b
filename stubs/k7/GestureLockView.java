// Stands in for the same gesture-lock library under its second (renamed) package: gesturelock.GestureLockView with its reset names.
package k7;

import android.content.Context;

public class GestureLockView extends gesturelock.GestureLockView {
  public GestureLockView(Context context, gesturelock.GestureLockCallbacks.OnGestureCodeListener listener) {
    super(context, listener);
  }

  public void clearGesture(long delayMs) {
    resetView(delayMs);
  }

  public void resetAfter(long delayMs) {
    resetView(delayMs);
  }
}
