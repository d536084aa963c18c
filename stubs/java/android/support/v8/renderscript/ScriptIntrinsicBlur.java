// Stand-in for the support-v8 RenderScript's ScriptIntrinsicBlur (create, setInput, setRadius,
// forEach), as sdk/ui/RoomLoadingView calls it. A renderer stand-in: forEach copies the input into
// the output unblurred. No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private Allocation input;
    private float radius;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void forEach(Allocation out) {
        input.copyTo(out.pixels);
    }
}
