// Stands in for a renamed Sigmob helper (its names change per release; no release has this one): its listener of extra values added to a request.
package com.sigmob.sdk.base.common;

public class ae {
  public interface a_2 {
    void onAddExtra(Object extra);
  }
}
