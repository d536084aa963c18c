package com.eldanex.live.lib.widget.ui;

/**
 * One item of an ActionSheetDialog: its text, its text colour (null for the default) and its
 * listener.
 */
public class MenuItem {
    final String text;
    final Integer color;
    final MenuItemClickListener listener;

    MenuItem(String text, Integer color, MenuItemClickListener listener) {
        this.text = text;
        this.color = color;
        this.listener = listener;
    }
}
