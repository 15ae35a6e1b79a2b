/*
 * Holds final references to the four named views of a web page screen: a loading icon, a container
 * layout, a progress bar and a NestedScrollWebView. A subclass locates them and passes them in
 * once, through the constructor.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ml.photo.widget.NestedScrollWebView;

public abstract class FragmentWebBinding extends ViewDataBinding {

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final RelativeLayout webContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final NestedScrollWebView webView;

  public FragmentWebBinding(Object _bindingComponent, View _root,
      ImageView loadingIcon, RelativeLayout webContainer, ProgressBar loadingBar,
      NestedScrollWebView webView) {
    super(_bindingComponent, _root, 0);
    this.loadingIcon = loadingIcon;
    this.webContainer = webContainer;
    this.loadingBar = loadingBar;
    this.webView = webView;
  }
}
