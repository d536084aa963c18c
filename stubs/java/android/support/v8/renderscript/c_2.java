// Stand-in for the support-v8 RenderScript's Allocation.MipmapControl, under the name that
// sdk/ui/RoomLoadingView calls (c_2). No registry serves the support-v8 RenderScript.
package android.support.v8.renderscript;

public enum c_2 {
    MIPMAP_NONE
}
