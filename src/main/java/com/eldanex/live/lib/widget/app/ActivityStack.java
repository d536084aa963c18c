/*
 * Keeps live activities in a static list in the order they were added, so the last entry counts as
 * the top screen. Activities add and remove themselves, and finishAll ends every listed one.
 */
package com.eldanex.live.lib.widget.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
	public static List<Activity> activities = new ArrayList<Activity>();

	public static void removeActivity(Activity activity) {
		if (activities != null){
			activities.remove(activity);
		}
	}

	public static void addActivity(Activity activity) {
		if (activities != null){
			activities.add(activity);
		}
	}

	public static void finishAll() {
		if (activities != null) {
			for (Activity activity : activities) {
				activity.finish();
			}
		}
	}

	/**
	 * Returns the most recently added activity still listed, or null when the list is empty.
	 */
	public static Activity getTopActivity() {
		if (activities != null && activities.size() > 0){
			return (Activity) activities.get(activities.size() - 1);
		}
		else{
			return null;
		}
	}

	public static boolean isStackEmpty() {
		return activities == null ? true : activities.isEmpty();
	}

}
