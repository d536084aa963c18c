// Stand-in for the support-v8 RenderScript's Allocation, under the names that
// sdk/ui/RoomLoadingView calls (a_2; a(rs, bitmap, mipmap, usage) is createFromBitmap,
// a(rs, type) createTyped, a() getType, a(bitmap) copyTo). The pixels live in a Java bitmap.
// No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

import android.graphics.Bitmap;

public class a_2 {
    final Bitmap pixels;

    private a_2(Bitmap pixels) {
        this.pixels = pixels;
    }

    public static a_2 a(RenderScript rs, Bitmap bitmap, c_2 mipmap, int usage) {
        return new a_2(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public static a_2 a(RenderScript rs, Type type) {
        return new a_2(Bitmap.createBitmap(type.width, type.height, Bitmap.Config.ARGB_8888));
    }

    public Type a() {
        return new Type(pixels.getWidth(), pixels.getHeight());
    }

    public void a(Bitmap bitmap) {
        int w = pixels.getWidth();
        int h = pixels.getHeight();
        int[] row = new int[w * h];
        pixels.getPixels(row, 0, w, 0, 0, w, h);
        bitmap.setPixels(row, 0, w, 0, 0, w, h);
    }
}
