/*
 * Maps integer keys to newly built components and casts each one unchecked to the caller's
 * requested type, while get supplies no prebuilt registry.
 */
package app.init;

import android.util.SparseArray;

/** Creates components by their numeric id. */
public final class ComponentFactory extends factory.AbstractComponentFactory {
    @Override
    public final SparseArray<Object> get() {
        // No components are kept here, so callers of get always receive null.
        return null;
    }

    @Override
    public final <T> T applyFunction(int key, SparseArray<Object> components, Class<T> componentClass) {
        // Every matching call builds a new instance, so two lookups of 20001 return two distinct
        // ProviderInitializer objects; components and componentClass are never read.
        if (key == 10000) {
            return (T) new LazyInstanceHolder();
        } else if (key == 20001) {
            return (T) new ProviderInitializer();
        } else if (key == 20002) {
            return (T) new DeferredInitializer();
        } else if (key == 20003) {
            return (T) new ContextInitializer();
        } else if (key == 20004) {
            return (T) new ListenerInitializer();
        } else if (key == 20005) {
            return (T) new ServiceInitializer();
        } else if (key == 20006) {
            return (T) new TaskInitializer();
        } else {
            // Keys outside 10000 and 20001 to 20007 yield null rather than an exception.
            return key == 20007 ? (T) new ReceiverInitializer() : null;
        }
    }
}
