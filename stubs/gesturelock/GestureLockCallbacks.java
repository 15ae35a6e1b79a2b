// Stands in for a gesture-lock library's callbacks (not served): the view reports each finished drawing as its code.
package gesturelock;

public final class GestureLockCallbacks {
  private GestureLockCallbacks() {}

  public interface OnGestureCodeListener {
    /** The digits (1-9, row by row) of the touched points, in touch order. */
    void onGestureCodeInput(String inputCode);

    void checkedSuccess();

    void checkedFail();
  }
}
