// Stands in for the same gesture-lock library under its second (renamed) package: the callbacks of gesturelock.GestureLockCallbacks.
package k7;

public final class GestureLockCallbacks {
  private GestureLockCallbacks() {}

  public interface GestureCallback extends gesturelock.GestureLockCallbacks.OnGestureCodeListener {}

  public interface OnGestureCodeListener extends gesturelock.GestureLockCallbacks.OnGestureCodeListener {}
}
