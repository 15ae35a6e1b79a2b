// Stands in for renamed mediation-test-tool code that R8 put into this package (camera-core has no such class): the reference to the open result screen.
package androidx.camera.core;

import tools.DebugManager;

public final class b_2 extends DebugManager.ActivityRef {
  public final Object b;

  public b_2(Object activity) {
    b = activity;
  }
}
