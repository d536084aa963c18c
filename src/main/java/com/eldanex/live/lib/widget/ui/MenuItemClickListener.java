package com.eldanex.live.lib.widget.ui;

/**
 * Click on an item of an ActionSheetDialog.
 */
public interface MenuItemClickListener {
    void onClick(MenuItem item);
}
