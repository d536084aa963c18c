/*
 * One page of the gift panel: a four-column grid of a single gift category, whose item clicks pass
 * through GiftItemClickRelay to the GiftSelector given in bindData.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldanex.live.lib.widget.ui.WrapHeightGridLayoutManager;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.GiftAdapter;
import com.eldanex.live.sdk.bean.GiftCategory;

public class GiftPageLayout extends FrameLayout {

    private final String tag = "GiftPageLayout";
    private RecyclerView recyclerView;
    private Context context;
    GiftAdapter adapter;
    private GiftCategory giftData = new GiftCategory();
    /**
     * 礼物点击回调
     */
    GiftSelector callback;

    public GiftPageLayout(Context context) {
        super(context);
        initView(context);
    }

    public GiftPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        this.context=context;
        View view= LayoutInflater.from(context).inflate(LayoutIds.li_layout_gift_page,this);
        recyclerView=(RecyclerView)view.findViewById(ViewIds.rv_gift_page);
    }


    /**
     * The adapter is built from the data passed on the first call and kept afterwards. The click
     * relay, the adapter and a new four-column layout manager are set on the list again at every
     * call.
     */
    public void bindData(GiftCategory data, GiftSelector callback) {
        this.giftData = data;
        if (adapter == null)
            adapter = new GiftAdapter(context, giftData);
        this.callback = callback;
        adapter.setOnGiftClickCallBack(new GiftItemClickRelay(this));
        recyclerView.setAdapter(adapter);
        WrapHeightGridLayoutManager manager= new WrapHeightGridLayoutManager(getContext(),4,1,false,adapter);
        recyclerView.setLayoutManager(manager);
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Clears the adapter's selection; does nothing before bindData has run.
     */
    public void refresh(){
        if(adapter!=null){
            adapter.clearSelection();
        }
    }

}
