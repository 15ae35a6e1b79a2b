// Stands in for a renamed Sigmob MRAID bridge (its names change per release; no release has this one): its listener of the creative's close-button choice.
package com.sigmob.sdk.mraid;

public class h_2 {
  public interface e {
    void useCustomCloseChanged(boolean useCustomClose);
  }
}
