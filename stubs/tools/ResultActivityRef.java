// Stands in for renamed mediation-test-tool code (R8 put it into camera-core's package, which has no such class): the reference to the open result screen.
package tools;

public final class ResultActivityRef extends DebugManager.ActivityRef {
  public final Object activity;

  public ResultActivityRef(Object activity) {
    this.activity = activity;
  }
}
