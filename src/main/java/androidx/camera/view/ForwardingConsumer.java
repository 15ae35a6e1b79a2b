/*
 * Adapts a single Consumer callback to one of two uses, chosen by kind. With 0, the consumed value
 * completes a future as a surface-request result. With any other kind, the value is treated as a
 * Configuration and handed to every fragment that the wrapped FragmentManager holds at that
 * moment.
 */
package androidx.camera.view;

import android.content.res.Configuration;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ForwardingConsumer implements Consumer {

    // Selects which target the consumed value is forwarded to.
    public final int kind;

    /**
     * The cast happens on every call, not at construction, so a target that doesn't match kind
     * fails only when accept runs.
     */
    public final Object target;

    public ForwardingConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Every value except 0 takes the FragmentManager path, so target must match the selected case.
        switch (this.kind) {
            case 0:
                ((CallbackToFutureAdapter.Completer) this.target).set((SurfaceRequest.Result) obj);
                return;
            default:
                for (Fragment fragment : ((FragmentManager) this.target).getFragments()) fragment.onConfigurationChanged((Configuration) obj);
                return;
        }
    }
}
