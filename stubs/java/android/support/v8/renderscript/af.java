// Stand-in for the support-v8 RenderScript's ScriptIntrinsicBlur, under the names that
// sdk/ui/RoomLoadingView calls (af; a(rs, element) is create, a(radius) setRadius, a(out)
// forEach). A renderer stand-in: forEach copies the input into the output unblurred.
// No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

public class af {
    private a_2 input;
    private float radius;

    private af() {
    }

    public static af a(RenderScript rs, g element) {
        return new af();
    }

    public void setInput(a_2 input) {
        this.input = input;
    }

    public void a(float radius) {
        this.radius = radius;
    }

    public void a(a_2 out) {
        input.a(out.pixels);
    }
}
