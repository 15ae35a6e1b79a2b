/*
 * Wraps DialogSource.load of one parameter map as a Callable, so the load can run on an executor
 * and hand back its result through a Future.
 */
package ads;

import java.util.Map;
import java.util.concurrent.Callable;

public final class MapCallable implements Callable
{
    public final DialogSource owner;
    public final Map params;

    @Override
    public final Object call() {
        return this.owner.load(this.params);
    }

    public MapCallable(DialogSource owner, Map map) {
        this.owner = owner;
        this.params = map;
    }
}
