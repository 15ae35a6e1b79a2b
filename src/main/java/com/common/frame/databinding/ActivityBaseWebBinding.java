/*
 * Abstract binding for a layout with one WebView, exposed as webView; the subclass fills it from
 * the mapped views, and the 0 passed up means no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  protected ActivityBaseWebBinding(Object _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
