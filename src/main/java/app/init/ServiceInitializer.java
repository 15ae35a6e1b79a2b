/*
 * Creates a ServiceTask and runs it on BackgroundExecutor or inline, as AsyncPolicy decides; a
 * null context makes the call do nothing.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.ServiceRunnable;
import core.ServiceTask;

public final class ServiceInitializer extends BaseInitializer {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        ServiceInitializer initializerClass = this;
        if (context != null) {
            // Unlike the sibling tasks, ServiceTask takes no component in its constructor; this
            // component is passed to run or to ServiceRunnable instead.
            ServiceTask resultsService = new ServiceTask();
            resultsService.async = AsyncPolicy.isAsync(initializerClass, initializer);
            if (resultsService.async) {
                BackgroundExecutor.execute(new ServiceRunnable(resultsService, context, initializer, initializerClass));
            } else {
                // Inline execution uses the application context, while the async runnable receives
                // the caller's context.
                Context applicationContext = context.getApplicationContext();
                resultsService.run(applicationContext, initializer, initializerClass);
            }

        }
    }
}
