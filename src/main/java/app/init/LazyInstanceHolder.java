/*
 * Lazily creates one SharedState per holder on first request.
 */
package app.init;

import core.SharedState;

public final class LazyInstanceHolder extends component.BaseComponent {
    /**
     * volatile lets a thread that sees a non-null value outside the lock also see the fully built
     * object.
     */
    public volatile SharedState instance;
    public volatile boolean initialized = false;

    // Double-checked lazy creation
    public final SharedState getInstance() {
        if (instance == null) {
            // The lock is the SharedState class, which every holder shares.
            synchronized (SharedState.class) {
                if (instance == null) {
                    instance = new SharedState();
                }
            }
        }

        return instance;
    }
}
