// Stand-in for the Orange Apple ad SDK's OrangeInterstitial: show calls put up a Toast naming the ad; no network.
package com.orange.apple;

import android.app.Activity;
import android.widget.Toast;

public class OrangeInterstitial {
	private final Activity activity;

	private OrangeInterstitial(Activity activity) {
		this.activity = activity;
	}

	public static OrangeInterstitial getAds(Activity activity) {
		return new OrangeInterstitial(activity);
	}

	public static void showInterstitialAds(Activity activity) {
		getAds(activity).show();
	}

	public void show() {
		Toast.makeText(activity, "Orange interstitial", Toast.LENGTH_SHORT).show();
	}
}
