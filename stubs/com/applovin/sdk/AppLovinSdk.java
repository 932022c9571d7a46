// Stand-in for the AppLovin SDK's AppLovinSdk: initializeSdk keeps the context; no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	static Context context;

	public static void initializeSdk(Context context) {
		AppLovinSdk.context = context;
	}
}
