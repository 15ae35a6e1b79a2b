// Stands in for the GroMore test tool's slot detail screen (not served): field e is its loading view.
package com.bytedance.tools.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import host.ActivityHolder;

public class MediationRitDetailActivity extends Activity implements ActivityHolder {
  public View e;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    e = new ProgressBar(this);
    setContentView(e);
  }
}
