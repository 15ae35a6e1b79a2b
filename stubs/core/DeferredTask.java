// Stands in for the ad SDK's set-up task of app.init.DeferredInitializer (renamed SDK code, no library has it).
package core;

import android.content.Context;

public final class DeferredTask extends InitTask {
  public DeferredTask(app.init.DeferredInitializer initializer) {
    super(initializer);
  }

  public void run(Context context, callback.Callback callback) {
    done(callback);
  }
}
