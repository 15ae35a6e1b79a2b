// Stands in for the mediation test tool's JS-bridge event sender (renamed SDK code, no library has it).
package jsbridge;

import org.json.JSONObject;

public interface ResultSender {
  void send(String event, JSONObject data);
}
