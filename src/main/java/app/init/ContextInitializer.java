/*
 * Builds a ContextTask bound to this component and runs it either on BackgroundExecutor or on the
 * calling thread, as AsyncPolicy decides; a null context does nothing.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.ContextRunnable;
import core.ContextTask;

public final class ContextInitializer extends component.ContextComponent {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        ContextInitializer initializerClass = this;
        // With a null context no task is created and the callback is never passed on.
        if (context != null) {
            ContextTask resultsContext = new ContextTask(initializerClass);
            resultsContext.async = AsyncPolicy.isAsync(initializerClass, initializer);
            if (resultsContext.async) {
                BackgroundExecutor.execute(new ContextRunnable(resultsContext, initializer, context));
            } else {
                // The inline path hands the task only the callback, while the context travels only
                // through ContextRunnable on the async path.
                resultsContext.run(initializer);
            }

        }
    }
}
