// Stands in for the ad SDK's set-up task of app.init.ProviderInitializer (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class ProviderTask extends InitTask {
  /** The context the provider is set up with, held weakly. */
  public java.lang.ref.WeakReference<Context> contextRef;

  public ProviderTask(app.init.ProviderInitializer initializer) {
    super(initializer);
  }

  public void run(Context context, callback.Callback callback) {
    done(callback);
  }
}
