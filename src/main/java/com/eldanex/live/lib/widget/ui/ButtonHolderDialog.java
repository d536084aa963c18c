package com.eldanex.live.lib.widget.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.IdResources;
import com.eldanex.live.lib.LayoutResources;

/**
 * The dialog that AlertDialogBuilder builds (li_dialog_alert): an optional title, the message and
 * up to two buttons. A click on a button tells the listeners, then dismisses the dialog.
 */
public class ButtonHolderDialog extends Dialog implements View.OnClickListener {
    private final TextView titleText;
    private final TextView messageText;
    private final GButton confirmButton;
    private final GButton cancelButton;
    private final View buttonDivider;
    /** Told of both buttons, with BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    DialogInterface.OnClickListener clickListener;
    /** Told of the positive button only. */
    DialogInterface.OnClickListener positiveListener;

    ButtonHolderDialog(Context context) {
        super(context, R.style.li_dialog);
        setContentView(LayoutResources.li_dialog_alert);
        titleText = (TextView) findViewById(IdResources.tv_title);
        messageText = (TextView) findViewById(IdResources.tv_message);
        confirmButton = (GButton) findViewById(IdResources.button_ok);
        cancelButton = (GButton) findViewById(IdResources.button_cancel);
        buttonDivider = findViewById(IdResources.view_alert_mid);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * An empty title hides the title line. A button shows only when its text was given (an empty
     * text still shows it), and the divider only between two buttons.
     */
    void bind(CharSequence title, CharSequence message, CharSequence positiveText,
              CharSequence negativeText) {
        titleText.setText(title);
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageText.setText(message);
        confirmButton.setText(positiveText);
        confirmButton.setVisibility(positiveText == null ? View.GONE : View.VISIBLE);
        cancelButton.setText(negativeText);
        cancelButton.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
        buttonDivider.setVisibility(positiveText != null && negativeText != null
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int which = v == confirmButton ? DialogInterface.BUTTON_POSITIVE
                : DialogInterface.BUTTON_NEGATIVE;
        if (which == DialogInterface.BUTTON_POSITIVE && positiveListener != null) {
            positiveListener.onClick(this, which);
        }
        if (clickListener != null) {
            clickListener.onClick(this, which);
        }
        dismiss();
    }

    public GButton getConfirmButton() {
        return confirmButton;
    }

    public GButton getPositiveButton() {
        return confirmButton;
    }

    public GButton getCancelButton() {
        return cancelButton;
    }
}
