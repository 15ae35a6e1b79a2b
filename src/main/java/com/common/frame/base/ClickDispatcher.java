/*
 * One click listener class serves several screens: the kind given at construction picks which
 * handler runs, and target must be an instance of the class that branch casts it to. The branches
 * finish an activity, forward a calculator key, toggle a folder layout, clear a guide selection or
 * empty a dialog's input.
 */
package com.common.frame.base;

import android.view.View;

import com.ml.photo.ui.calculator.CalculatorActivity;
import com.ml.photo.ui.file.folder.FolderActivity;
import com.ml.photo.ui.guide.GuideSettingActivity;
import com.ml.photo.widget.CommonInputDialog;

/** Routes a click to the handler selected by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind above 3 takes the default branch and clears the CommonInputDialog text, so such
        // a kind with a non-dialog target throws ClassCastException.
        switch (kind) {
            case 0:
                ((BaseActivity) target).finish();
                break;
            case 1:
                CalculatorActivity.onKeyClick((CalculatorActivity) target, view);
                break;
            case 2:
                ((FolderActivity) target).onLayoutToggleClick();
                break;
            case 3:
                ((GuideSettingActivity) target).setSelect(false);
                break;
            default:
                ((CommonInputDialog) target).getBinding().etContent.setText("");
                break;
        }
    }
}
