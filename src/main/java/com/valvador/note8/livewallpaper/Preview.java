/*
 * Launches the system live wallpaper picker and closes itself, with an ad, once the picker returns
 * or back is pressed. On API 16 and later it asks for MainActivity's wallpaper preview directly.
 * On older releases it opens the general chooser and shows a toast built from the app name, so the
 * user knows which entry to pick.
 */
package com.valvador.note8.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.valvador.note8.livewallpaper.adds.management.AddManager;

public class Preview extends Activity {
	private AddManager addManager;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		addManager = new AddManager(this);

		// Set up an Intent to start the Live Wallpaper preview.
		Intent intent = new Intent();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The package and class name of MainActivity form the component that the preview
			// should show.
			String pkg = MainActivity.class.getPackage().getName();

			String cls = MainActivity.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(pkg, cls));

		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Resources res = getResources();
			String s = res.getString(R.string.picker_toast_prefix)
					+ res.getString(R.string.app_name)
					+ res.getString(R.string.picker_toast_suffix);
			Toast toast = Toast.makeText(this, s, Toast.LENGTH_LONG);
			toast.show();

		}
		// Uses request code 0, and the returned result itself is never read.
		startActivityForResult(intent, 0);

	}

	@Override
	protected void onActivityResult(int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// finish runs before the ad, so the activity closes whatever the result was.
		finish();
		addManager.showOrangeAppleInterstitialAdd();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		addManager.showOrangeAppleInterstitialAdd();
finish();
	}
}
