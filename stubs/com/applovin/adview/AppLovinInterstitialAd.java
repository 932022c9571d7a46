// Stand-in for the AppLovin SDK's AppLovinInterstitialAd: show puts up a Toast naming the ad.
package com.applovin.adview;

import android.content.Context;
import android.widget.Toast;

public class AppLovinInterstitialAd {
	public static void show(Context context) {
		Toast.makeText(context, "AppLovin interstitial", Toast.LENGTH_SHORT).show();
	}
}
