// Stand-in for the support-v8 RenderScript's Allocation (createFromBitmap, createTyped, getType,
// copyTo, with its MipmapControl and USAGE_SCRIPT), as sdk/ui/RoomLoadingView calls it. The pixels
// live in a Java bitmap. No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

import android.graphics.Bitmap;

public class Allocation {
    public static final int USAGE_SCRIPT = 0x0001;

    public enum MipmapControl {
        MIPMAP_NONE
    }

    final Bitmap pixels;

    private Allocation(Bitmap pixels) {
        this.pixels = pixels;
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mipmap, int usage) {
        return new Allocation(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(Bitmap.createBitmap(type.width, type.height, Bitmap.Config.ARGB_8888));
    }

    public Type getType() {
        return new Type(pixels.getWidth(), pixels.getHeight());
    }

    public void copyTo(Bitmap bitmap) {
        int w = pixels.getWidth();
        int h = pixels.getHeight();
        int[] row = new int[w * h];
        pixels.getPixels(row, 0, w, 0, 0, w, h);
        bitmap.setPixels(row, 0, w, 0, 0, w, h);
    }
}
