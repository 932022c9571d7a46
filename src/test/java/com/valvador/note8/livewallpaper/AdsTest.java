/*
 * Exercises AddManager with ad classes that each announce themselves as a Toast, so every test
 * identifies the shown ad through ShadowToast. setUp builds a live Activity and clears earlier
 * toasts. One test uses an Activity that has already been destroyed, where showing those ads
 * throws. The last test advances the main looper by hand to time a delayed AppLovin ad.
 */
package com.valvador.note8.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.valvador.note8.livewallpaper.adds.management.AddManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private AddManager ads;

	@Before
	public void setUp() {
		ads = new AddManager(Robolectric.buildActivity(Activity.class).setup().get());
		ShadowToast.reset();
	}

	@Test
	public void eachShowMethodReachesItsAd() {
		ads.showOrangeAppleInterstitialAdd();
		assertEquals("Orange interstitial", ShadowToast.getTextOfLatestToast());
		ads.showOrangeAppleListAdd();
		assertEquals("Orange list ad", ShadowToast.getTextOfLatestToast());
		ads.showAppBrainInterstitialAdd();
		assertEquals("AppBrain interstitial", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTwoFallbacksStopWhenBothAdsFail() {
		ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
		AddManager gone = new AddManager(controller.get());
		// After the destroy, both the AppBrain interstitial and the list ad throw. The zero count
		// shows that no toast appears and that no exception escapes the two calls.
		controller.destroy();
		ShadowToast.reset();
		gone.showAppBrainInterstitialAdd();
		gone.showOrangeAppleListAdd();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void freeAppsShowTheOrangeInterstitialEachTime() {
		ads.getFreeApps();
		ads.getFreeApps();
		// Two calls give two toasts, so the interstitial is not limited to one showing.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Orange interstitial", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void appLovinShowsAfterTheDelayOnlyWhenOnlineThen() {
		ads.showAppLovinInterstitialAd(3000);
		// 2999 ms is one short of the 3000 ms delay, so nothing shows yet; one more millisecond
		// reaches it.
		ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
		assertNull(ShadowToast.getTextOfLatestToast());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals("AppLovin interstitial", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		ads.showAppLovinInterstitialAd(3000);
		// Going offline after the ad is scheduled, but before the delay ends, stops it, so
		// connectivity is checked when the delay runs out.
		ScreensTest.goOffline();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
