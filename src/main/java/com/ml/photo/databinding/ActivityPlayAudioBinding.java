/*
 * Collects the audio player's controls and labels as final fields, filled once by the subclass in
 * the constructor's parameter order. Nothing is observed, so the caller must set whatever these
 * views show.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of activity_play_audio that PlayAudioActivity reads. */
public abstract class ActivityPlayAudioBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvState;

  /**
   * Parameter order must match the order in which the subclass passes bindings slots 1 through 7;
   * swapping two TextView arguments would still compile but wire the wrong views.
   */
  protected ActivityPlayAudioBinding(Object _bindingComponent, View _root, ImageView btnBack,
      TextView btnStop, SeekBar sbProgress, TextView tvCurrentTime, TextView tvDuration,
      TextView tvPlay, TextView tvState) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnStop = btnStop;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvPlay = tvPlay;
    this.tvState = tvState;
  }
}
