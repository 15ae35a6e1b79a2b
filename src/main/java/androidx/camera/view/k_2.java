package androidx.camera.view;

import android.content.res.Configuration;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class k_2 implements Consumer {

    // Selects which target the consumed value is forwarded to.
    public final int a;

    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Every value except 0 takes the FragmentManager path, so b must match the selected case.
        switch (this.a) {
            case 0:
                ((CallbackToFutureAdapter.Completer) this.b).set((SurfaceRequest.Result) obj);
                return;
            default:
                for (Fragment fragment : ((FragmentManager) this.b).getFragments()) fragment.onConfigurationChanged((Configuration) obj);
                return;
        }
    }
}
