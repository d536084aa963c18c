/*
 * Setters store into fields and return the builder, and nothing is made until create. create
 * builds a new ButtonHolderDialog from the fields on each call, so one builder can yield several
 * dialogs with the same content. Each alias sets the same field as its main setter, so among them
 * the last call wins. show and showDialog are create followed by show.
 */
package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a ButtonHolderDialog. Callers use it in two forms: setTitle / setMessage /
 * setPositiveButton ... / show (the setters chain), and title / message / positiveText ... /
 * build. show() builds and shows; create() and build() only build.
 */
public class AlertDialogBuilder {
    private final Context context;
    /**
     * Null or empty hides the title line.
     */
    private CharSequence title;
    private CharSequence message;
    /**
     * Null leaves the button hidden; an empty text still shows it. Setting both texts also shows
     * the divider.
     */
    private CharSequence positiveText;
    private CharSequence negativeText;
    /**
     * On a positive click, positiveListener runs first and then this one; both run before the
     * dialog dismisses.
     */
    private DialogInterface.OnClickListener clickListener;
    private DialogInterface.OnClickListener positiveListener;
    /**
     * Runs only when the dialog is cancelled; a button click dismisses it without cancelling, so
     * this listener is not called then.
     */
    private DialogCancelListener cancelListener;
    /**
     * Defaults to true: the back key cancels the dialog unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text) {
        positiveText = text;
        return this;
    }

    public AlertDialogBuilder setPositiveText(CharSequence text) {
        return setPositiveButton(text);
    }

    public AlertDialogBuilder setPositiveButtonText(CharSequence text) {
        return setPositiveButton(text);
    }

    /** The text of a dialog's only button. */
    public AlertDialogBuilder setButtonText(CharSequence text) {
        // Writes the positive text, so a dialog's single button is its confirm button.
        return setPositiveButton(text);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text) {
        negativeText = text;
        return this;
    }

    public AlertDialogBuilder setNegativeText(CharSequence text) {
        return setNegativeButton(text);
    }

    public AlertDialogBuilder setNegativeButtonText(CharSequence text) {
        return setNegativeButton(text);
    }

    /** Told of a click on either button, with BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    public AlertDialogBuilder setOnClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public AlertDialogBuilder setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public AlertDialogBuilder setListener(DialogInterface.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public AlertDialogBuilder setClickListener(DialogInterface.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    /** Told of a click on the positive button only. */
    public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setOnConfirmListener(DialogInterface.OnClickListener listener) {
        return setPositiveListener(listener);
    }

    public AlertDialogBuilder setCancelListener(DialogCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ButtonHolderDialog create() {
        // A fresh dialog on each call; dialogs already built do not change with later setter
        // calls.
        ButtonHolderDialog dialog = new ButtonHolderDialog(context);
        dialog.bind(title, message, positiveText, negativeText);
        dialog.clickListener = clickListener;
        dialog.positiveListener = positiveListener;
        // DialogCancelListener extends OnCancelListener, so it is passed as is; a null leaves the
        // dialog with no cancel listener.
        dialog.setOnCancelListener(cancelListener);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public ButtonHolderDialog show() {
        ButtonHolderDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public ButtonHolderDialog showDialog() {
        return show();
    }

    // The other form.

    public AlertDialogBuilder title(CharSequence title) {
        return setTitle(title);
    }

    public AlertDialogBuilder message(CharSequence message) {
        return setMessage(message);
    }

    public AlertDialogBuilder positiveText(CharSequence text) {
        return setPositiveButton(text);
    }

    public AlertDialogBuilder negativeText(CharSequence text) {
        return setNegativeButton(text);
    }

    public AlertDialogBuilder clickListener(DialogInterface.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public AlertDialogBuilder cancelListener(DialogCancelListener listener) {
        return setCancelListener(listener);
    }

    public AlertDialogBuilder cancelable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    /**
     * Builds without showing; the caller calls show on the result.
     */
    public ButtonHolderDialog build() {
        return create();
    }
}
