/*
 * Outside full mode, removes any button equal to BottomBarItem(3, 0) from both the main and the
 * settings lists, then applies the parent's filtering in both cases.
 */
package com.eldanex.live.sdk.proxy;

import android.content.Context;
import android.util.AttributeSet;

import com.eldanex.live.sdk.AppConfig;
import com.eldanex.live.sdk.ui.BottomBarItem;
import com.eldanex.live.sdk.ui.RoomBottomBar;

import java.util.ArrayList;

public class SDKRoomProxyRoomBottomBar extends RoomBottomBar{
	
    public SDKRoomProxyRoomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
	public void filterButtons(ArrayList<BottomBarItem> buttons, ArrayList<BottomBarItem> settingButtons) {
		if(AppConfig.getInstance().isFullMode()){
			super.filterButtons(buttons,settingButtons);
		} else{
			// ArrayList.remove matches by equals, so this new instance removes the first equal
			// item from each list, if one is present.
			BottomBarItem hiddenItem = new BottomBarItem(3, 0);
			buttons.remove(hiddenItem);
			settingButtons.remove(hiddenItem);
			super.filterButtons(buttons,settingButtons);
		}
	}

}
