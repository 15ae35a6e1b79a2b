// Stands in for the ad SDK's component that is set up with a context (renamed SDK code, no library has it).
package component;

import android.content.Context;

public abstract class ContextComponent extends BaseComponent {
  public abstract void initialize(Context context, callback.Callback callback);
}
