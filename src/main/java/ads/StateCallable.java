/*
 * Callable that returns the splash holder's current state from getState, unchanged.
 */
package ads;

import java.util.concurrent.Callable;

public final class StateCallable implements Callable{
  public final SplashHolder owner;
  public StateCallable(final SplashHolder owner){
    this.owner=owner;
  }
  @Override
  public final Object call() {
    return owner.getState();
  }
}
