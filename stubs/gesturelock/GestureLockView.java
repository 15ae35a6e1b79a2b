// Stands in for a gesture-lock library's view (not served): a 3x3 grid of points that tracks a touch path and reports its code.
package gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {
  private final GestureLockCallbacks.OnGestureCodeListener listener;
  private final List<Integer> path = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float fingerX = -1;
  private float fingerY = -1;
  /** Set when a drawing is finished; touches are ignored until the view is reset. */
  private boolean finished;

  public GestureLockView(Context context, GestureLockCallbacks.OnGestureCodeListener listener) {
    super(context);
    this.listener = listener;
    paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
  }

  /** Puts the view into the given container, filling its width. */
  public void setParentView(ViewGroup parent) {
    parent.addView(this, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** Clears the drawing after delayMs and takes touches again. */
  public void resetView(long delayMs) {
    postDelayed(() -> {
      path.clear();
      finished = false;
      fingerX = -1;
      invalidate();
    }, delayMs);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int w = MeasureSpec.getSize(widthSpec);
    int h = MeasureSpec.getSize(heightSpec);
    switch (MeasureSpec.getMode(heightSpec)) {
      case MeasureSpec.UNSPECIFIED:
        h = w;
        break;
      case MeasureSpec.AT_MOST:
        h = Math.min(w, h);
        break;
      default:
        break;
    }
    setMeasuredDimension(w, h);
  }

  private float cell() {
    return Math.min(getWidth(), getHeight()) / 3f;
  }

  private float centerX(int i) {
    return (getWidth() - 3 * cell()) / 2 + (i % 3 + 0.5f) * cell();
  }

  private float centerY(int i) {
    return (getHeight() - 3 * cell()) / 2 + (i / 3 + 0.5f) * cell();
  }

  /** The point under (x, y), or -1. */
  private int pointAt(float x, float y) {
    float r = cell() / 3;
    for (int i = 0; i < 9; i++) {
      float dx = x - centerX(i);
      float dy = y - centerY(i);
      if (dx * dx + dy * dy <= r * r) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (finished) {
      return true;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        int p = pointAt(event.getX(), event.getY());
        if (p >= 0 && !path.contains(p)) {
          path.add(p);
        }
        fingerX = event.getX();
        fingerY = event.getY();
        break;
      case MotionEvent.ACTION_UP:
        fingerX = -1;
        if (!path.isEmpty()) {
          finished = true;
          StringBuilder code = new StringBuilder();
          for (int i : path) {
            code.append(i + 1);
          }
          listener.onGestureCodeInput(code.toString());
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        path.clear();
        fingerX = -1;
        break;
      default:
        return true;
    }
    invalidate();
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float r = cell() / 3;
    paint.setColor(Color.rgb(0x3B, 0x7D, 0xED));
    for (int i = 1; i < path.size(); i++) {
      canvas.drawLine(centerX(path.get(i - 1)), centerY(path.get(i - 1)), centerX(path.get(i)), centerY(path.get(i)), paint);
    }
    if (!path.isEmpty() && fingerX >= 0) {
      int last = path.get(path.size() - 1);
      canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
    }
    for (int i = 0; i < 9; i++) {
      boolean on = path.contains(i);
      paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
      paint.setColor(on ? Color.rgb(0x3B, 0x7D, 0xED) : Color.GRAY);
      canvas.drawCircle(centerX(i), centerY(i), on ? r / 2 : r, paint);
    }
    paint.setStyle(Paint.Style.STROKE);
  }
}
