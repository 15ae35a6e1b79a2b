/*
 * Builds a DeferredTask for this component and runs it through BackgroundExecutor or inline, with
 * AsyncPolicy choosing which; a null context skips all work.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.DeferredRunnable;
import core.DeferredTask;

public final class DeferredInitializer extends BaseInitializer {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        DeferredInitializer initializerClass = this;
        if (context != null) {
            DeferredTask resource4 = new DeferredTask(initializerClass);
            resource4.async = AsyncPolicy.isAsync(initializerClass, initializer);
            if (resource4.async) {
                BackgroundExecutor.execute(new DeferredRunnable(resource4, context, initializer));
            } else {
                // Inline execution passes the application context instead of the caller's context,
                // and the task's async flag is already false when run is called.
                Context applicationContext = context.getApplicationContext();
                resource4.run(applicationContext, initializer);
            }

        }
    }
}
