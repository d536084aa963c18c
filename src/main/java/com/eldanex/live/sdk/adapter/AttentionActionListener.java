/*
 * Callback interface for login prompts and follow changes by user id.
 */
package com.eldanex.live.sdk.adapter;

public interface AttentionActionListener {
    public void onLoginRequired();
    public void onFollowChanged(boolean followed, long uid);
}
