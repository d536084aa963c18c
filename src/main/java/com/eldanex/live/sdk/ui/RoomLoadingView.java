/*
 * Loading view that shows the anchor's head image blurred. The constructor starts a Fresco request
 * whose postprocessor calls back into blur with each decoded bitmap. blur rewrites that bitmap in
 * place with RenderScript's intrinsic blur.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;

public class RoomLoadingView extends FrameLayout {
    private SimpleDraweeView anchorHead;

    public RoomLoadingView(Context context, String headUrl) {
        super(context);

        LayoutInflater.from(context).inflate(LayoutIds.li_room_loading, this, true);
        anchorHead = (SimpleDraweeView) findViewById(ViewIds.room_loading_anchor_head);

        // A null URL leaves the image unset and skips building the blurred request.
        if (headUrl != null) {
            anchorHead.setImageURI(Uri.parse(headUrl));
        }
        if (headUrl == null) {
            return;
        }

        Uri uri = Uri.parse(headUrl);
        BlurPostprocessor redMeshPostprocessor = new BlurPostprocessor(this);
        com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri)
                .setPostprocessor(redMeshPostprocessor)
                .build();

        // The new controller replaces the plain request set just above, so the head is shown
        // through the postprocessor. Passing the old controller lets Fresco reuse it.
        com.facebook.drawee.backends.pipeline.PipelineDraweeController controller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(anchorHead.getController())
                .build();
        anchorHead.setController(controller);
    }

    /**
     * Returns the bitmap it was given, or null for null input. On success its pixels hold the
     * blurred image. If RenderScript throws, the same bitmap is still returned.
     */
    public Bitmap blur(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        try {
            RenderScript rs = RenderScript.create(getContext());

            //Create allocation from Bitmap
            Allocation allocation = Allocation.createFromBitmap(rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

            //Create allocation with the same type
            Allocation blurredAllocation = Allocation.createTyped(rs, allocation.getType());

            //Create script
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // U8_4 means four 8-bit channels per pixel, the layout of an ARGB_8888 bitmap.
            blurScript.setInput(allocation);
            //Set blur radius
            blurScript.setRadius(25.f);
            // The radius of 25 is the largest ScriptIntrinsicBlur accepts. The result goes into
            // the second allocation and is only then copied back over the bitmap.
            blurScript.forEach(blurredAllocation);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            blurredAllocation.copyTo(bitmap);

            rs.destroy();
        } catch (Exception e) {
        }
        return bitmap;
    }

}
