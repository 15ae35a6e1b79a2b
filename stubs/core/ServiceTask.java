// Stands in for the ad SDK's set-up task of app.init.ServiceInitializer (renamed SDK code, no library has it): the initializer comes with each run.
package core;

import android.content.Context;

public final class ServiceTask extends InitTask {
  public ServiceTask() {
    super(null);
  }

  public void run(Context context, callback.Callback callback, app.init.ServiceInitializer initializer) {
    if (callback != null) {
      callback.onReady(initializer);
    }
  }
}
