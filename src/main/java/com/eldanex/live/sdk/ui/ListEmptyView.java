/*
 * An empty-list placeholder with an image and a description. The image and text depend on the
 * error type, and callers can also set the text directly.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;

public class ListEmptyView extends FrameLayout {
	private ImageView emptyImage;
	private TextView descriptionText;

	public ListEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(LayoutIds.li_layout_empty_view, this);
		emptyImage = (ImageView) findViewById(ViewIds.iv_empty_img);
		descriptionText = (TextView) findViewById(ViewIds.tv_empty_discription);
	}

	/**
	 * A null or empty description is ignored, so the text already shown stays.
	 */
	public void setDescription(String description) {
		if (!TextUtils.isEmpty(description)) {
			descriptionText.setText(description);
		}
	}

	/**
	 * @param errorType
	 *            <p>
	 *            0:列表为空<br>
	 *            1:网络错误<br>
	 *            2:服务器错误
	 *            </p>
	 */
	public void setErrorType(int errorType) {
		// Type 0 changes only the image and keeps any description already set. Types 1 and 2 show
		// no-network and server-error images with matching texts. Types 3 and 4 are for empty
		// following and fan lists, and types 5 to 7 are for empty gift-contribution lists. Any
		// other value changes nothing.
		switch (errorType) {
		case 0:
			this.emptyImage.setImageResource(DrawableIds.li_img_list_empty);
			break;
		case 1:   //没有网络
			this.emptyImage.setImageResource(DrawableIds.li_img_not_net);
			descriptionText.setText("抱歉，您的手机网络太不顺畅啦～");
			break;
		case 2:    //服务器错误
			descriptionText.setText("服务器压力山大啦，请给喘口气的时间呗～");
			this.emptyImage.setImageResource(DrawableIds.li_img_server_error);
			break;
		case 3:
			this.emptyImage.setImageResource(DrawableIds.li_img_list_empty);
			descriptionText.setText("您还没有关注任何人噢！");
			break;
		case 4:    
			this.emptyImage.setImageResource(DrawableIds.li_img_list_empty);
			descriptionText.setText("您还没有任何粉丝噢！");
			break;
		case 5:    
			this.emptyImage.setImageResource(DrawableIds.li_img_contribution_empty_list);
			descriptionText.setText("目前无人给你送礼哦，快去直播吧！");
			break;
		case 6:    
			this.emptyImage.setImageResource(DrawableIds.li_img_contribution_empty_list);
			descriptionText.setText("目前无人给TA送礼哦!");
			break;
		case 7:    
			this.emptyImage.setImageResource(DrawableIds.li_img_contribution_empty_list);
			descriptionText.setText("这里空空的哦！");
			break;
		}
	}
}
