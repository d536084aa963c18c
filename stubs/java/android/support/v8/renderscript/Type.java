// Stand-in for the support-v8 RenderScript's Type: the size of an allocation (what
// Allocation.getType() returns). No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

public class Type {
    final int width;
    final int height;

    Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
