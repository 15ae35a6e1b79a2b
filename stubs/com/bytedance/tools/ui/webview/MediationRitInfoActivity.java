// Stands in for the GroMore test tool's slot list screen (not served): field b shows the test states it is told.
package com.bytedance.tools.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

public class MediationRitInfoActivity extends Activity {
  /** Shows an event the screen is told. */
  public final class PageBridge {
    public void c(String event, JSONObject data) {
      if (text != null) {
        text.append(event + " " + data + "\n");
      }
    }
  }

  public final PageBridge b = new PageBridge();
  private TextView text;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    text = new TextView(this);
    setContentView(text);
  }
}
