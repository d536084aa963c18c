// Stand-in for the support-v8 RenderScript's Element, under the name that sdk/ui/RoomLoadingView
// calls (g; g(rs) is Element.U8_4, four 8-bit channels). No registry serves the support-v8
// RenderScript.
package android.support.v8.renderscript;

public class g {
    private g() {
    }

    public static g g(RenderScript rs) {
        return new g();
    }
}
