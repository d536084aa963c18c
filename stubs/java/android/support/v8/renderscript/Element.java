// Stand-in for the support-v8 RenderScript's Element (U8_4, four 8-bit channels), as
// sdk/ui/RoomLoadingView calls it. No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
