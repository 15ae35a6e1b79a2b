/*
 * Builds a ReceiverTask bound to this component and runs it on BackgroundExecutor or on the
 * calling thread, as AsyncPolicy decides; a null context does nothing.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.ReceiverRunnable;
import core.ReceiverTask;

public final class ReceiverInitializer extends component.ContextComponent {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        ReceiverInitializer initializerClass = this;
        // When context is null, no task is built and the callback is never handed on.
        if (context != null) {
            ReceiverTask callbackReceiver = new ReceiverTask(initializerClass);
            callbackReceiver.async = AsyncPolicy.isAsync(initializerClass, initializer);
            if (callbackReceiver.async) {
                BackgroundExecutor.execute(new ReceiverRunnable(callbackReceiver, initializer, context));
            } else {
                // The inline run gets only the callback; only ReceiverRunnable on the async path
                // receives the context.
                callbackReceiver.run(initializer);
            }

        }
    }
}
