// Stands in for the mediation test tool's manager (renamed SDK code, no library has it): the screen that shows test results, if open.
package tools;

public final class DebugManager {
  /** The open result screen, null while none is. */
  public volatile ActivityRef activityRef;

  /** A reference to a test tool screen. */
  public abstract static class ActivityRef {}

  public static final class DebugHolder {
    public static final DebugManager INSTANCE = new DebugManager();

    private DebugHolder() {}
  }
}
