/*
 * Builds a DialogSource bound to this component and runs it on BackgroundExecutor or inline, as
 * AsyncPolicy decides; a null context does nothing.
 */
package app.init;

import android.content.Context;

import core.AsyncPolicy;
import core.BackgroundExecutor;
import core.DialogRunnable;
import core.DialogSource;

public final class TaskInitializer extends BaseInitializer {
    @Override
    public final void initialize(Context context, callback.Callback initializer) {
        TaskInitializer initializerClass = this;
        // When context is null, nothing is created and the callback is not passed on.
        if (context != null) {
            DialogSource dialogResource = new DialogSource(initializerClass);
            dialogResource.async = AsyncPolicy.isAsync(initializerClass, initializer);
            if (dialogResource.async) {
                BackgroundExecutor.execute(new DialogRunnable(dialogResource, initializer, context));
            } else {
                // The inline run takes only the callback, while DialogRunnable on the async path
                // also receives the context.
                dialogResource.run(initializer);
            }

        }
    }
}
