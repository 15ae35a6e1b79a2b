/*
 * Wraps one target object so that it can serve as a future resolver, a fragment result listener,
 * an item click listener or an extra-adding callback. Each method casts the target and passes its
 * arguments straight on, so an instance holds no state beyond the target. It can serve only the
 * callback whose type its target matches.
 */
package androidx.camera.core.impl.utils.futures;

import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.photo.ui.start.StartUnlockByTimeActivity;
import com.sigmob.sdk.base.common.ae;
import com.sigmob.sdk.nativead.y;

import java.util.List;

import kotlin.jvm.functions.Function2;

import listener.ItemChildClickListener;
import concurrent.FutureSource;

// Forwards each callback to the static handler matching the wrapped target.
public final class ForwardingCallbacks implements CallbackToFutureAdapter.Resolver, FragmentResultListener, ItemChildClickListener, ae.a_2 {

    /**
     * Each callback casts this one target to a different type, so an instance supports only the
     * callback matching what it was built with. Any other throws ClassCastException.
     */
    public final Object target;

    public ForwardingCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onAddExtra(Object obj) {
        // The target must be a List here.
        y.b((List) this.target, obj);
    }

    /**
     * The listener is read from the activity's keyboard adapter on every click, so the click goes
     * to whichever listener is set at that moment.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((StartUnlockByTimeActivity) this.target).getKeyboardAdapter().getOnItemClickListener().onItemClick(baseQuickAdapter, view, position);
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        ((Function2) this.target).invoke(requestKey, result);
    }

    /**
     * CallbackToFutureAdapter keeps the returned object only as a label in the future's toString.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a((FutureSource) this.target, completer);
    }
}
