/*
 * Builds dialogs with AlertDialogBuilder on a Robolectric activity and inspects the
 * ButtonHolderDialog it yields. It checks title and message views, button texts and visibility,
 * the button constant the listener receives, and whether the dialog closes after a click. The
 * two-button case uses setOnButtonClickListener and show(); the one-button case uses
 * setOnConfirmListener and create().
 */
package com.eldanex.live.lib.widget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.eldanex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertDialogBuilderTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own resumed
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void dialogShowsItsTextsAndTellsTheClickedButton() {
        final List<Integer> clicks = new ArrayList<Integer>();
        new AlertDialogBuilder(activity).setTitle("提示").setMessage("确定举报吗？")
                .setPositiveText("确定").setNegativeText("取消")
                .setOnButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clicks.add(which);
                    }
                }).show();

        // The dialog is taken from Robolectric's record of the last one shown. The cast holds only
        // while the builder produces a ButtonHolderDialog.
        ButtonHolderDialog dialog = (ButtonHolderDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定举报吗？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("确定", dialog.getConfirmButton().getText().toString());
        assertEquals("取消", dialog.getCancelButton().getText().toString());
        assertEquals(View.VISIBLE, dialog.getCancelButton().getVisibility());

        // The size check makes sure the listener fires once for the click, not again as the dialog
        // closes.
        dialog.getCancelButton().performClick();
        assertEquals(1, clicks.size());
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneButtonDialogTellsTheConfirmListenerOnlyOfItsButton() {
        final List<Integer> clicks = new ArrayList<Integer>();
        ButtonHolderDialog dialog = new AlertDialogBuilder(activity).setMessage("知道了吗")
                .setButtonText("知道了")
                .setOnConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clicks.add(which);
                    }
                }).create();
        // create() builds without showing; show() is then called separately so the views are
        // checked on a showing dialog.
        assertFalse(dialog.isShowing());
        dialog.show();

        // With no title set, the title view is hidden. With only setButtonText, the cancel button
        // is hidden, leaving a single button.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, dialog.getCancelButton().getVisibility());
        dialog.getConfirmButton().performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
    }
}
