// Stand-in for the StartApp ad SDK's StartAppSDK: init keeps the ids it is given; no network.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	static Context context;
	static String devId, appId;

	public static void init(Context context, String devId, String appId) {
		StartAppSDK.context = context;
		StartAppSDK.devId = devId;
		StartAppSDK.appId = appId;
	}
}
