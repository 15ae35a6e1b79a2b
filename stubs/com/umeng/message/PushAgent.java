// Stands in for Umeng push's PushAgent (not served): registration succeeds with a token made from
// the device id.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
  private final Context context;

  private PushAgent(Context context) {
    this.context = context.getApplicationContext();
  }

  public static PushAgent getInstance(Context context) {
    return new PushAgent(context);
  }

  /**
   * Answers at once on this thread, whereas the real register answers later, after reaching its
   * server.
   */
  public void register(UPushRegisterCallback callback) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    callback.onSuccess("um" + (id == null ? "" : id));
  }
}
