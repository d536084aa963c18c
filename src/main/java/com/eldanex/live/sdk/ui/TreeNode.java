/*
 * Holds a point with x and y coordinates and an optional list of children, which stays null unless
 * one is passed in.
 */
package com.eldanex.live.sdk.ui;

import java.util.List;

public class TreeNode {
    public int x, y;
    public List<TreeNode> children = null;

    public TreeNode(int x, int y, List<TreeNode> children) {
        this(x, y);
        this.children = children;
    }

    public TreeNode(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
