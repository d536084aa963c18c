// Stand-in for the support-v8 RenderScript (android.support.v8.renderscript.RenderScript), which no
// registry serves. Holds no native context: the allocations and the blur script of this package run
// in plain Java. Only the members that sdk/ui/RoomLoadingView calls.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}
