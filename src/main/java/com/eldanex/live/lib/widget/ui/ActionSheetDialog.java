/*
 * Items are only collected by addSheetItem. showSheet turns them into rows, each carrying its
 * MenuItem as tag, and shows the dialog at the bottom, full width. The rows and the cancel button
 * share this dialog as click listener, and onClick tells them apart by the tag.
 */
package com.eldanex.live.lib.widget.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.IdResources;
import com.eldanex.live.lib.LayoutResources;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that rises from the bottom of the screen (li_bottom_menu): one line per item added, and a
 * cancel line. A click on an item dismisses the sheet and tells the item's listener.
 */
public class ActionSheetDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept across shows, so items added after one showSheet appear on the next together with the
     * earlier ones.
     */
    private final List<MenuItem> items = new ArrayList<MenuItem>();
    private final LinearLayout menuContainer;

    public ActionSheetDialog(Context context) {
        super(context, R.style.li_dialog);
        setContentView(LayoutResources.li_bottom_menu);
        menuContainer = (LinearLayout) findViewById(IdResources.menu_container);
        findViewById(IdResources.popup_menu_btn_cancel).setOnClickListener(this);
    }

    /**
     * A null color keeps the item layout's text colour.
     */
    public void addSheetItem(String text, Integer color, MenuItemClickListener listener) {
        items.add(new MenuItem(text, color, listener));
    }

    public void showSheet() {
        // Clears the rows of an earlier showSheet, so a second call does not list each item twice.
        menuContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MenuItem item : items) {
            // Inflated with the container as parent for its layout params but not attached;
            // addView attaches it.
            View row = inflater.inflate(LayoutResources.li_bottom_menu_item, menuContainer, false);
            TextView text = (TextView) row.findViewById(IdResources.bottom_text);
            text.setText(item.text);
            if (item.color != null) {
                text.setTextColor(item.color);
            }
            row.setTag(item);
            row.setOnClickListener(this);
            menuContainer.addView(row);
        }
        // Set on each show: the window sits at the bottom and spans the screen width, its height
        // following the rows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The cancel button is given no MenuItem tag here, so its click only dismisses.
        MenuItem item = (MenuItem) v.getTag();
        if (item != null && item.listener != null) {
            item.listener.onClick(item);
        }
    }
}
