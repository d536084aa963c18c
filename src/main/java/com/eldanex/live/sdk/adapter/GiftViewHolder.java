/*
 * Keeps the views of one gift cell and fills them from a GiftBean: image by URI, name, price, an
 * experience line and a continue icon. Its OnGiftClickListener is made once per holder and reused.
 * GiftAdapter sets it as the cell's click listener and updates its gift on each bind.
 */
package com.eldanex.live.sdk.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.GiftBean;

public class GiftViewHolder extends RecyclerView.ViewHolder {
	   final GiftAdapter adapter;
	   
	   public TextView nameText;
	   SimpleDraweeView giftImage;
	   TextView priceText;
	   View backgroundView;
    ImageView continueIcon;
    String giftId;

	
	   TextView expText;
	   OnGiftClickListener clickListener;
	   

	   public GiftViewHolder(GiftAdapter adapter, View itemView) {
	       super(itemView);
	       this.adapter = adapter;
	       this.giftImage = (SimpleDraweeView) itemView.findViewById(ViewIds.giftImage);
	       this.nameText = (TextView) itemView.findViewById(ViewIds.txtName);
	       this.priceText = (TextView) itemView.findViewById(ViewIds.txtPrice);
	       this.backgroundView = itemView.findViewById(ViewIds.gift_backgroud);
	       this.continueIcon = (ImageView) itemView.findViewById(ViewIds.iv_continue_icon);
           this.expText = (TextView) itemView.findViewById(ViewIds.txtExp);
	       clickListener = new OnGiftClickListener(adapter);
	   }
	   
	   public void bind(GiftBean gift){
	       giftImage.setImageURI(Uri.parse(gift.imageUrl));
	       nameText.setText(gift.name);
	       priceText.setText(gift.price + "");
           // The experience line is the li_char_add string, then gift.exp, then the li_gift_exp
           // string, read through the application context. GiftAdapter shows it in place of the
           // name while the cell is selected.
           StringBuffer sb = new StringBuffer(adapter.context.getApplicationContext().getString(StringIds.li_char_add));
           sb.append(gift.exp).append(adapter.context.getApplicationContext().getString(StringIds.li_gift_exp));
           expText.setText(sb.toString());

           // Only continueType 0 shows the continue icon; any other value hides it.
           if(gift.continueType==0)
               continueIcon.setVisibility(View.VISIBLE);
           else
               continueIcon.setVisibility(View.GONE);
	   }
	   
}
