// Stands in for the mediation test tool's JS-bridge handler (renamed SDK code, no library has it): answers one call with a result.
package jsbridge;

import org.json.JSONException;

public abstract class BridgeHandler {
  public abstract Object handle(Object param, BridgeContext context) throws JSONException;
}
