// Stands in for the mediation test tool's asynchronous JS-bridge call (renamed SDK code, no library has it): runs, then completes once with a result.
package jsbridge;

import org.json.JSONObject;

public abstract class AsyncJsonTask<P, R> {
  /** The result, null until complete. */
  public volatile JSONObject result;

  public abstract void execute(Object param);

  public void complete(JSONObject result) {
    if (this.result == null) {
      this.result = result;
    }
  }
}
