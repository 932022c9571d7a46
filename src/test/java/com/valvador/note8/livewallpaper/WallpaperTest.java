/*
 * Starts the live wallpaper service MainActivity under Robolectric and reaches its
 * WallpaperListener through the libGDX app object. It then calls readSettings, touchDown and
 * update directly to check the ripple and particle rules. The engine is created and given its
 * surface by hand, and the shadow below forces the GL 2.0 check to pass. Each test rewrites the
 * preference file and rereads it through settings().
 */
package com.valvador.note8.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The backend package is instrumented so the shadow can replace AndroidGraphics.checkGL20.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.ShadowAndroidGraphics.class,
		instrumentedPackages = "com.badlogic.gdx.backends.android")
public class WallpaperTest {
	/** There is no EGL here: GL 2.0 is taken as present. */
	@Implements(AndroidGraphics.class)
	public static class ShadowAndroidGraphics {
		@Implementation
		protected boolean checkGL20() {
			return true;
		}
	}

	private MainActivity service;
	private WallpaperListener wallpaper;

	@Before
	public void startWallpaper() {
		service = Robolectric.setupService(MainActivity.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		// Taken from Gdx.app, so the test acts on the listener instance the service built.
		wallpaper = (WallpaperListener) ((AndroidLiveWallpaper) Gdx.app).getApplicationListener();
	}

	@After
	public void stop() {
		service.onDestroy();
	}

	private void settings(boolean ripple, boolean auto, boolean particles) {
		service.getSharedPreferences("my-preferences", Context.MODE_PRIVATE).edit().putBoolean("bool", ripple)
				.putBoolean("boolauto", auto).putBoolean("boolparticles", particles).commit();
		// Called directly, because otherwise the listener reads preferences only in resume().
		wallpaper.readSettings();
	}

	@Test
	public void startsFromMainActivityWithItsPreferences() {
		Preferences prefs = new PrefLWP().getPrefs();
		prefs.putBoolean(PrefLWP.getPrefRippleEnabled(), true).flush();
		assertTrue(prefs.getBoolean(PrefLWP.getPrefRippleEnabled()));
		// port1 is the default while home_pref holds no pic_id.
		assertEquals(R.drawable.port1, wallpaper.picId);
		service.getSharedPreferences("home_pref", 0).edit().putInt("pic_id", R.drawable.port2).commit();
		wallpaper.readSettings();
		assertEquals(R.drawable.port2, wallpaper.picId);
	}

	@Test
	public void aTouchStartsARippleOnlyWhenRippleIsOn() {
		settings(false, false, false);
		// false means the touch is not consumed and no ripple is added.
		assertFalse(wallpaper.touchDown(10, 10, 0, 0));
		assertTrue(wallpaper.ripples.isEmpty());
		settings(true, false, false);
		assertTrue(wallpaper.touchDown(10, 10, 0, 0));
		assertEquals(1, wallpaper.ripples.size());
		// An update of exactly RIPPLE_LIFE removes the ripple, because expiry uses >=.
		wallpaper.update(WallpaperListener.RIPPLE_LIFE);
		assertTrue(wallpaper.ripples.isEmpty());
	}

	@Test
	public void autoRipplesAndParticlesComeWhenOn() {
		settings(false, false, false);
		// A full AUTO_INTERVAL adds nothing while both features are off.
		wallpaper.update(WallpaperListener.AUTO_INTERVAL);
		assertTrue(wallpaper.ripples.isEmpty());
		assertTrue(wallpaper.particles.isEmpty());
		settings(false, true, true);
		// One interval adds one automatic ripple and fills the particles to PARTICLES in the same
		// step.
		wallpaper.update(WallpaperListener.AUTO_INTERVAL);
		assertEquals(1, wallpaper.ripples.size());
		assertEquals(WallpaperListener.PARTICLES, wallpaper.particles.size());
		// readSettings alone clears the particles, without any update.
		settings(false, false, false);
		assertTrue(wallpaper.particles.isEmpty());
	}
}
