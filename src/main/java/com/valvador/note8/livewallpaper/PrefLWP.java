/*
 * Holds the key names and the file name used for the ripple wallpaper's libGDX preferences. The
 * keys are mutable statics, so changing one through its setter changes it for every later reader.
 * getPrefs opens the "ripplepref" store through Gdx.app, which needs a running libGDX application.
 */
package com.valvador.note8.livewallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefLWP {
	private static String PREF_LIGHT = "light";
	private static String PREF_RIPPLE_ENABLED = "ripple.enabled";
	private static String PREF_SOUND_ENABLED = "sound.enabled";
	private static String PREFS_NAME = "ripplepref";

	protected Preferences getPrefs() {
		return Gdx.app.getPreferences(PREFS_NAME);
	}

	public static String getPrefLight() {
		return PREF_LIGHT;
	}

	public static void setPrefLight(String prefLight) {
		PrefLWP.PREF_LIGHT = prefLight;
	}

	public static String getPrefRippleEnabled() {
		return PREF_RIPPLE_ENABLED;
	}

	public static void setPrefRippleEnabled(String prefRippleEnabled) {
		PrefLWP.PREF_RIPPLE_ENABLED = prefRippleEnabled;
	}

	public static String getPrefSoundEnabled() {
		return PREF_SOUND_ENABLED;
	}

	public static void setPrefSoundEnabled(String prefSoundEnabled) {
		PrefLWP.PREF_SOUND_ENABLED = prefSoundEnabled;
	}

}
