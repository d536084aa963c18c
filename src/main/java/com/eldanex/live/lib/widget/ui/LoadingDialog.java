/*
 * Each setter applies at once to the dialog and returns it. None of them shows it, so a chain ends
 * with the caller's show().
 */
package com.eldanex.live.lib.widget.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.eldanex.live.R;
import com.eldanex.live.lib.IdResources;
import com.eldanex.live.lib.LayoutResources;

/**
 * A small dialog with a spinning progress (li_animloading). Its setters chain:
 * new LoadingDialog(ctx).cancelable(false).cancelOnTouchOutside(false).showProgress(true).
 */
public class LoadingDialog extends Dialog {
    private final View progress;

    public LoadingDialog(Context context) {
        super(context, R.style.li_dialog);
        setContentView(LayoutResources.li_animloading);
        progress = findViewById(IdResources.progress_circular);
    }

    public LoadingDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Passing true also makes the dialog cancelable again, undoing an earlier cancelable(false).
     */
    public LoadingDialog cancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LoadingDialog showProgress(boolean show) {
        // GONE hides the progress and frees its space in the layout.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
