/*
 * Drives the app's screens under Robolectric, where each ad shows as a Toast and started
 * activities are recorded rather than run. Small helpers click a view or a dialog button and
 * return the latest toast, read the next started intent, or mark every network as disconnected.
 * Each test builds one screen with setup() and follows one path: the start screen and its offer
 * dialog, the exit dialog online and offline, the wallpaper preview, the settings check boxes, or
 * the gallery.
 */
package com.valvador.note8.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The store link expected from Rate us and from the exit dialog's negative button.
	 */
	private static final String MARKET = "market://details?id=com.valvador.note8.livewallpaper";

	private static String clickFor(Activity activity, int id) {
		// Clearing first makes a null result mean that the click showed no toast.
		ShadowToast.reset();
		activity.findViewById(id).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Every network that the system reports is disconnected. */
	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Replaces each reported network with a disconnected one of the same type, so any
		// connectivity check finds none. AdsTest uses this too.
		for (NetworkInfo info : cm.getAllNetworkInfo()) {
			shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED,
					info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
		}
	}

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String press(int button) {
		ShadowToast.reset();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs the work the click posted to the main thread before the toast is read.
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startScreenButtonsAndTheOfferDialog() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valvador.note8.livewallpaper");
		// The launcher intent must name StartActivity.
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		assertEquals(R.id.linearCenter, shadowOf(start).getContentView().getId());
		String[] labels = { "Set wallpaper", "Settings", "More apps", "Rate us" };
		int[] ids = { R.id.btnSetWall, R.id.btnSettting, R.id.btnMoreApps, R.id.btnRateUs };
		for (int i = 0; i < ids.length; i++) {
			Button button = start.findViewById(ids[i]);
			assertEquals(labels[i], button.getText().toString());
			assertEquals(View.VISIBLE, button.getVisibility());
		}

		// The offer dialog opens by itself once the start screen is set up.
		assertEquals("Try other free apps?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("Orange interstitial", press(DialogInterface.BUTTON_POSITIVE));

		assertEquals("Orange interstitial", clickFor(start, R.id.btnSetWall));
		// Set wallpaper shows an ad and also starts Preview for a result. Sending RESULT_OK back
		// then shows the StartApp ad.
		Intent preview = shadowOf(start).getNextStartedActivityForResult().intent;
		assertEquals(Preview.class.getName(), preview.getComponent().getClassName());
		ShadowToast.reset();
		shadowOf(start).receiveResult(preview, Activity.RESULT_OK, null);
		assertEquals("StartApp ad", ShadowToast.getTextOfLatestToast());

		// Only the started activity is checked here, not any toast.
		clickFor(start, R.id.btnSettting);
		assertEquals(LivewallpaperSettings.class.getName(), next(start).getComponent().getClassName());
		assertEquals("Orange interstitial", clickFor(start, R.id.btnMoreApps));
		clickFor(start, R.id.btnRateUs);
		Intent rate = next(start);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(MARKET, rate.getDataString());
	}

	@Test
	public void exitDialogOnlineShowsTheListAdOrTheMarketThenFinishes() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Back opens the exit dialog. Its positive button shows the list ad and finishes the
		// screen.
		start.onBackPressed();
		assertEquals("Orange list ad", press(DialogInterface.BUTTON_POSITIVE));
		assertTrue(start.isFinishing());

		start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.onBackPressed();
		// The negative button opens the store page instead and then finishes.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(MARKET, next(start).getDataString());
		assertTrue(start.isFinishing());
	}

	@Test
	public void exitDialogOfflineOnlyFinishes() {
		// Offline, neither button shows an ad or starts anything, yet both still finish the
		// activity.
		goOffline();
		for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
			StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
			start.onBackPressed();
			assertEquals(null, press(button));
			assertEquals(null, next(start));
			assertTrue(start.isFinishing());
		}
	}

	@Test
	public void previewOpensThePickerOnTheWallpaperAndFinishesWithTheAd() {
		Preview preview = Robolectric.buildActivity(Preview.class).setup().get();
		// Preview opens the live wallpaper picker for a result as soon as it is set up, naming
		// MainActivity in this package.
		Intent picker = shadowOf(preview).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName("com.valvador.note8.livewallpaper", MainActivity.class.getName()),
				picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		ShadowToast.reset();
		// A RESULT_OK back and a Back press both finish Preview with the Orange interstitial.
		shadowOf(preview).receiveResult(picker, Activity.RESULT_OK, null);
		assertTrue(preview.isFinishing());
		assertEquals("Orange interstitial", ShadowToast.getTextOfLatestToast());

		preview = Robolectric.buildActivity(Preview.class).setup().get();
		ShadowToast.reset();
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		assertEquals("Orange interstitial", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsStartFromTheStoredFlagsAndStoreEachChange() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("my-preferences", Context.MODE_PRIVATE);
		// The flags are written before the screen is built so its check boxes start from them.
		prefs.edit().putBoolean("bool", true).putBoolean("boolauto", false).commit();
		LivewallpaperSettings settings = Robolectric.buildActivity(LivewallpaperSettings.class).setup().get();
		assertEquals("Try other free apps?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("Orange interstitial", press(DialogInterface.BUTTON_POSITIVE));

		CheckBox ripple = settings.findViewById(R.id.chk_ripple);
		CheckBox auto = settings.findViewById(R.id.chk_ripple_auto);
		assertTrue(ripple.isChecked());
		assertFalse(auto.isChecked());
		// Each click flips a box and writes its new value at once, which the same preference file
		// confirms below.
		ripple.performClick();
		auto.performClick();
		((CheckBox) settings.findViewById(R.id.chk_particles)).performClick();
		assertFalse(prefs.getBoolean("bool", true));
		assertTrue(prefs.getBoolean("boolauto", false));
		assertTrue(prefs.getBoolean("boolparticles", false));

		// More apps here shows the list ad, not the interstitial.
		assertEquals("Orange list ad", clickFor(settings, R.id.btnMoreAppsmain));
		clickFor(settings, R.id.btnGallery);
		assertEquals(GalleryView.class.getName(), next(settings).getComponent().getClassName());
	}

	@Test
	public void galleryShowsAndSavesThePickedPicture() {
		GalleryView gallery = Robolectric.buildActivity(GalleryView.class).setup().get();
		Gallery pictures = gallery.findViewById(R.id.Gallery01);
		ImageView big = gallery.findViewById(R.id.ImageView01);
		SharedPreferences prefs = gallery.getSharedPreferences("home_pref", 0);

		// Positions count from 0, so position 2 shows and stores port3.
		pictures.performItemClick(null, 2, 2);
		assertEquals(R.drawable.port3, shadowOf(big.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.port3, prefs.getInt("pic_id", 0));

		// Selecting a picture changes the big image only after the looper runs, and it is stored
		// only when the big image is touched.
		pictures.setSelection(3);
		ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.port4, shadowOf(big.getDrawable()).getCreatedFromResId());
		// The touch saves the picture, shows a toast and goes back to settings with CLEAR_TOP.
		big.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(R.drawable.port4, prefs.getInt("pic_id", 0));
		assertEquals("Setting Saved", ShadowToast.getTextOfLatestToast());
		Intent back = next(gallery);
		assertEquals(LivewallpaperSettings.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// The gallery schedules an AppLovin interstitial by itself, and it shows within six
		// seconds.
		ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("AppLovin interstitial", ShadowToast.getTextOfLatestToast());
	}
}
