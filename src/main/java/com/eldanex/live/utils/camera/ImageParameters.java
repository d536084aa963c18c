package com.eldanex.live.utils.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What CameraFragment knows of the preview when it takes a photo: the screen's orientation, the
 * size of the covers that square the preview, and the display and layout rotations. It travels to
 * EditSavePhotoFragment and through saved state as a Parcelable.
 */
public class ImageParameters implements Parcelable {

    public boolean portrait;
    public int coverHeight;
    public int coverWidth;
    public int displayOrientationDegrees;
    public int layoutOrientationDegrees;

    public ImageParameters() {
    }

    private ImageParameters(Parcel in) {
        portrait = in.readInt() != 0;
        coverHeight = in.readInt();
        coverWidth = in.readInt();
        displayOrientationDegrees = in.readInt();
        layoutOrientationDegrees = in.readInt();
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * A copy, so that the values handed on stay as they were at the capture.
     */
    public ImageParameters getSnapshot() {
        ImageParameters copy = new ImageParameters();
        copy.portrait = portrait;
        copy.coverHeight = coverHeight;
        copy.coverWidth = coverWidth;
        copy.displayOrientationDegrees = displayOrientationDegrees;
        copy.layoutOrientationDegrees = layoutOrientationDegrees;
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(portrait ? 1 : 0);
        dest.writeInt(coverHeight);
        dest.writeInt(coverWidth);
        dest.writeInt(displayOrientationDegrees);
        dest.writeInt(layoutOrientationDegrees);
    }

    public static final Creator<ImageParameters> CREATOR = new Creator<ImageParameters>() {
        @Override
        public ImageParameters createFromParcel(Parcel in) {
            return new ImageParameters(in);
        }

        @Override
        public ImageParameters[] newArray(int size) {
            return new ImageParameters[size];
        }
    };
}
