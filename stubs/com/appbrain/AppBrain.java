// Stand-in for the AppBrain ad SDK's AppBrain: init keeps the context; the interstitial is a Toast, and
// throws as a window would once its Activity is destroyed; no network.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

public class AppBrain {
	static Context context;

	public static void init(Context context) {
		AppBrain.context = context;
	}

	public static void initApp(Context context) {
		init(context);
	}

	public static AdService getAds() {
		return new AdService();
	}

	public static class AdService {
		public boolean showInterstitial(Context context) {
			if (context instanceof Activity && ((Activity) context).isDestroyed()) {
				throw new WindowManager.BadTokenException("Activity is destroyed");
			}
			Toast.makeText(context, "AppBrain interstitial", Toast.LENGTH_SHORT).show();
			return true;
		}
	}
}
