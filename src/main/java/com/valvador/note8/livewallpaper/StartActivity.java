/*
 * Acts as the launch screen: it starts the ad SDKs, wires four buttons to set the wallpaper, open
 * settings, show more apps or rate the app, and shows an offer dialog. Back opens an exit dialog
 * whose two buttons both finish the activity. One shows a list ad first and the other opens the
 * store page, each only when the network is up. onDestroy dismisses whichever dialogs exist.
 */
package com.valvador.note8.livewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.appbrain.AppBrain;
import com.applovin.sdk.AppLovinSdk;
import com.valvador.note8.livewallpaper.adds.management.AddManager;
import com.valvador.note8.livewallpaper.adds.management.CheckNetworkState;
import com.orange.apple.OrangeInterstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class StartActivity extends Activity implements View.OnClickListener {

	private Button btnSetWall, btnSettings, btnMoreApps, btnRateUs;
	private static String DEV_ID = "YOUR_STARTAPP_DEV_ID";
	private static String APP_ID = "YOUR_STARTAPP_APP_ID";
	private StartAppAd startAppAd;
	private int REQUEST_CODE = 1;

	AlertDialog.Builder exitDialogBuilder;
	AlertDialog offerDialog, exitDialog;

	private AddManager addManager;

	@Override
	protected void onCreate(Bundle icicle) {
		// requestWindowFeature must run before setContentView, or the request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);

		StartAppAd.showSplash(StartActivity.this,
				icicle);
		StartAppAd.showSlider(StartActivity.this);
		StartAppSDK.init(this, DEV_ID, APP_ID);
		setContentView(R.layout.first);
		AppBrain.init(this);

		AppLovinSdk.initializeSdk(this);

		addManager = new AddManager(this);

		btnSetWall = (Button) findViewById(R.id.btnSetWall);
		btnSettings = (Button) findViewById(R.id.btnSettting);

		btnMoreApps = (Button) findViewById(R.id.btnMoreApps);
		btnRateUs = (Button) findViewById(R.id.btnRateUs);
		btnRateUs.setOnClickListener(this);
		btnSettings.setOnClickListener(this);
		btnMoreApps.setOnClickListener(this);
		btnSetWall.setOnClickListener(this);

		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();

		OrangeInterstitial.showInterstitialAds(this);

		AlertDialog.Builder builder = new AlertDialog.Builder(
				StartActivity.this);
		builder.setTitle(getString(R.string.try_other));
		builder.setIcon(R.drawable.ic_launcher);
		builder.setNegativeButton(getString(R.string.skip),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		builder.setPositiveButton(getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						addManager.showOrangeAppleInterstitialAdd();
					}
				});
		// show both creates and displays the dialog, and the reference is kept so onDestroy can
		// dismiss it.
		offerDialog = builder.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results with REQUEST_CODE show an ad: the user is back from Preview.
		if (requestCode == REQUEST_CODE) {
			startAppAd.showAd();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes the screen by itself; only the exit dialog's
		// buttons finish it.
		loadExitDialog();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSetWall:
			Intent intent = new Intent(StartActivity.this, Preview.class);
			// The interstitial below is requested right away, when Preview starts, not when it
			// returns.
			startActivityForResult(intent, REQUEST_CODE);
			addManager.showOrangeAppleInterstitialAdd();

			break;
		case R.id.btnSettting:
			startActivity(new Intent(StartActivity.this,
					LivewallpaperSettings.class));
			break;
		case R.id.btnMoreApps:
			addManager.getFreeApps();
			break;
		case R.id.btnRateUs:
			System.out.println("PkgName-" + getPackageName());
			// The market scheme needs a store app; without one nothing opens.
			try {
				// Uses the installed package name, so the link follows the app id without any
				// hard-coded value.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// offerDialog is always created in onCreate, while exitDialog exists only after back was
		// pressed, hence the null check.
		offerDialog.dismiss();
		if (exitDialog != null) {
			exitDialog.dismiss();
		}
		super.onDestroy();
	}

	public void loadExitDialog() {
		// Both listeners capture this checker and test connectivity at click time, not when the
		// dialog opens.
		final CheckNetworkState checkNetworkState = new CheckNetworkState(
				StartActivity.this);

		try {
			// Whenever the themed constructor throws an Exception, a builder with the default
			// theme is used instead.
			exitDialogBuilder = new AlertDialog.Builder(StartActivity.this,
					android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
		}catch (Exception e) {
			exitDialogBuilder = new AlertDialog.Builder(
					StartActivity.this);
		}

		// Empty title, so the rate string carries the whole prompt.
		exitDialogBuilder.setTitle("");
		exitDialogBuilder.setMessage(getString(R.string.rate));

		exitDialogBuilder.setPositiveButton(getString(R.string.remind_later),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With no network the ad is skipped, but finish still runs.
						if (checkNetworkState.isNetworkAvailable()) {
							try {
								addManager.showOrangeAppleListAdd();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						finish();

					}
				});
		exitDialogBuilder.setNegativeButton(getString(R.string.rate_five),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Offline, the store page is not opened, yet the activity still finishes.
						if (checkNetworkState.isNetworkAvailable()) {
							try {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id="
												+ getPackageName())));
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
							}
						}

						finish();
					}
				});
		exitDialog = exitDialogBuilder.show();
		// Builders are cancelable by default, so the dialog can already be dismissed with back.
		// This call comes after show and changes only the builder.
		exitDialogBuilder.setCancelable(true);

	}
}
