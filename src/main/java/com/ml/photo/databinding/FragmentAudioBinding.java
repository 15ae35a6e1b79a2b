/*
 * Binding base without view fields: it only forwards the root and a local field count of zero to
 * ViewDataBinding.
 */
package com.ml.photo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_audio; no screen reads its views (the audio tab uses fragment_file). */
public abstract class FragmentAudioBinding extends ViewDataBinding {

  public FragmentAudioBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
