/*
 * Builds a ListenerTask bound to this component and runs it on BackgroundExecutor or on the
 * current thread, as AsyncPolicy decides; a null context makes the call do nothing.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.ListenerRunnable;
import core.ListenerTask;

public final class ListenerInitializer extends component.ContextComponent {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        ListenerInitializer initializerClass = this;
        // When context is null, no task is created and the callback is not passed on.
        if (context != null) {
            ListenerTask callerResource = new ListenerTask(initializerClass);
            callerResource.async = AsyncPolicy.isAsync(initializerClass, initializer);
            if (callerResource.async) {
                BackgroundExecutor.execute(new ListenerRunnable(callerResource, initializer, context));
            } else {
                // The inline run takes only the callback; only ListenerRunnable on the async path
                // receives the context.
                callerResource.run(initializer);
            }

        }
    }
}
