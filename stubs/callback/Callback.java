// Stands in for the ad SDK's component set-up callback (renamed SDK code, no library has it).
package callback;

public interface Callback {
  /** Whether the host wants components set up off its thread. */
  boolean async();

  /** Told that a component is set up. */
  void onReady(Object component);
}
