/*
 * Routes callbacks from several unrelated interfaces to one stored receiver. Each instance holds a
 * receiver and a kind, and every callback casts the receiver to the type it needs and forwards its
 * arguments. A receiver of the wrong type therefore fails with a ClassCastException only when the
 * callback fires.
 */
package callback.dispatch;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.frame.permission.PermissionFragment;
import com.ml.photo.ui.file.BaseFileFragment;
import com.ml.photo.ui.file.folder.FolderActivity;
import com.ml.photo.widget.MoveFileDialog;
import com.sigmob.sdk.mraid.h_2;
import com.sigmob.sdk.mraid.s_2;

import java.util.Map;

import listener.ItemChildClickListener;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Shared callback object; each callback forwards to {@code target}, and the item click
 * callback picks its receiver by {@code kind}.
 */
public final class ListenerDispatcher implements ActivityResultCallback, ItemChildClickListener, h_2.e, EventListener.Factory {

    /**
     * Only the item click callback reads this: 1 selects the file fragment, 2 the folder screen,
     * and any other value the move dialog.
     */
    public final int kind;
    public final Object target;

    public ListenerDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 1:
                ((BaseFileFragment) target).onItemClick(adapter, view, position);
                return;
            // The folder screen gets only the view and position; the adapter is not passed on.
            case 2:
                ((FolderActivity) target).onFileOperateItemClick(view, position);
                return;
            default:
                ((MoveFileDialog) target).onItemClick(adapter, view, position);
                return;
        }
    }

    /**
     * Every call gets the same receiver back, so one listener instance observes all calls made
     * through this factory.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) target;
    }

    /**
     * The raw result is cast to a Map before being handed to the permission fragment's static
     * handler.
     */
    @Override
    public final void onActivityResult(Object result) {
        PermissionFragment.onPermissionResult((PermissionFragment) target, (Map) result);
    }

    @Override
    public final void useCustomCloseChanged(boolean useCustomClose) {
        s_2.r((s_2) target, useCustomClose);
    }
}
