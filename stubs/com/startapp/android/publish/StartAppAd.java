// Stand-in for the StartApp ad SDK's StartAppAd: no network; each show call puts up a Toast naming the ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

public class StartAppAd {
	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd() {
		// Nothing to fetch: the stand-in reaches no network.
	}

	/**
	 * Shows even without loadAd, unlike the real SDK.
	 */
	public void showAd() {
		Toast.makeText(context, "StartApp ad", Toast.LENGTH_SHORT).show();
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Toast.makeText(activity, "StartApp splash", Toast.LENGTH_SHORT).show();
		}
	}

	public static void showSlider(Activity activity) {
		Toast.makeText(activity, "StartApp slider", Toast.LENGTH_SHORT).show();
	}
}
