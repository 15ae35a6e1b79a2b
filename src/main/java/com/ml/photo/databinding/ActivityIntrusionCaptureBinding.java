/*
 * Holds the intrusion capture screen's views: the swCapture image, the llCount row with its
 * tvCount text, and the tvPhoto text. The subclass takes them from the inflated layout by id and
 * assigns them once, so screen code reads them as typed final fields.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_intrusion_capture: the capture switch, the count row and the photos row. */
public abstract class ActivityIntrusionCaptureBinding extends ViewDataBinding {

  @NonNull
  public final ImageView swCapture;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhoto;

  protected ActivityIntrusionCaptureBinding(Object _bindingComponent, View _root, ImageView swCapture,
      LinearLayout llCount, TextView tvCount, TextView tvPhoto) {
    super(_bindingComponent, _root, 0);
    this.swCapture = swCapture;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvPhoto = tvPhoto;
  }
}
