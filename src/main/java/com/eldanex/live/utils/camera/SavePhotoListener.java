/*
 * Forwards each click on its view to the savePhoto of the EditSavePhotoFragment it was built with.
 */
package com.eldanex.live.utils.camera;

import android.view.View;

class SavePhotoListener implements View.OnClickListener {

    final EditSavePhotoFragment fragment;

    SavePhotoListener(EditSavePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.savePhoto();
    }
}
