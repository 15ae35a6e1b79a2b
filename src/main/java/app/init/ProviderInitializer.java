/*
 * Builds a ProviderTask for this component, gives it a weak reference to the caller's context, and
 * then runs it on BackgroundExecutor or inline according to AsyncPolicy; a null context does
 * nothing.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.ProviderRunnable;
import core.ProviderTask;

import java.lang.ref.WeakReference;

public final class ProviderInitializer extends BaseInitializer {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        ProviderInitializer initializerClass = this;
        if (context != null) {
            ProviderTask initializee = new ProviderTask(initializerClass);
            // Set before either path starts, this reference lets the task see the context without
            // keeping it reachable.
            initializee.contextRef = new WeakReference<>(context);
            initializee.async = AsyncPolicy.isAsync(initializerClass, initializer);
            // Hand off to the background executor when asked to, otherwise run inline
            if (initializee.async) {
                BackgroundExecutor.execute(new ProviderRunnable(initializee, context, initializer));
            } else {
                // Inline execution uses the application context, whereas the async runnable
                // receives the caller's original context.
                Context applicationContext = context.getApplicationContext();
                initializee.run(applicationContext, initializer);
            }

        }
    }
}
