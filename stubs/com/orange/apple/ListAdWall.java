// Stand-in for the Orange Apple ad SDK's ListAdWall: show puts up a Toast naming the ad, and throws as a
// window would once the Activity is destroyed; no network.
package com.orange.apple;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

public class ListAdWall {
	private final Activity activity;

	private ListAdWall(Activity activity) {
		this.activity = activity;
	}

	public static ListAdWall loadListAds(Activity activity) {
		return new ListAdWall(activity);
	}

	public void show() {
		if (activity.isDestroyed()) {
			throw new WindowManager.BadTokenException("Activity is destroyed");
		}
		Toast.makeText(activity, "Orange list ad", Toast.LENGTH_SHORT).show();
	}
}
