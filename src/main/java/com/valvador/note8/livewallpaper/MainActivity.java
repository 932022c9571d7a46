package com.valvador.note8.livewallpaper;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * The live wallpaper service that Preview opens in the system's picker.
 */
public class MainActivity extends AndroidLiveWallpaperService {

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Without this flag libGDX does not pass touches to a live wallpaper, so touchDown never
		// runs and touch ripples never appear.
		config.getTouchEventsForLiveWallpaper = true;
		initialize(new WallpaperListener(this), config);
	}
}
