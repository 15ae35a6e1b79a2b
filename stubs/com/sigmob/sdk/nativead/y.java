// Stands in for a renamed Sigmob native ad helper (its names change per release; no release has this one): collects extras into a list.
package com.sigmob.sdk.nativead;

import java.util.List;

public class y {
  public static void b(List list, Object extra) {
    list.add(extra);
  }
}
