/*
 * Shows the wallpaper settings screen, where three check boxes persist their states as the
 * booleans "bool", "boolauto" and "boolparticles" in the private "my-preferences" file. Buttons
 * show more apps or open GalleryView. On create the screen shows a slider ad, a list ad and an
 * offer dialog, and unchecking two of the boxes, opening the gallery or pressing back also
 * triggers ads. All listeners share one editor and commit after each change, so every toggle is
 * written at once.
 */
package com.valvador.note8.livewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.valvador.note8.livewallpaper.adds.management.AddManager;
import com.startapp.android.publish.StartAppAd;

public class LivewallpaperSettings extends Activity {

	Button btnMoreFree;
	CheckBox chkRipple, chkAutoRipple, chkParticles, checkBoxBg;
	Context context;
	AddManager addManager;
	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppAd.showSlider(LivewallpaperSettings.this);
		setContentView(R.layout.main);
		// The activity serves as its own context.
		context = LivewallpaperSettings.this;

		addManager = new AddManager(this);
		addManager.showOrangeAppleListAdd();

		btnMoreFree = (Button) findViewById(R.id.btnMoreAppsmain);
		btnMoreFree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addManager.showOrangeAppleListAdd();

			}
		});
		// Accepting the offer shows an interstitial, while skip only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(
				LivewallpaperSettings.this);
		builder.setTitle("Try other free apps?");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				addManager.showOrangeAppleInterstitialAdd();
			}
		});
		builder.setNegativeButton("skip", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		dialog = builder.create();
		dialog.show();

		// Uses the application context, so this is the same file any component of the app opens
		// under this name.
		final SharedPreferences prefs = getApplicationContext()
				.getSharedPreferences("my-preferences", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();

		chkRipple = (CheckBox) findViewById(R.id.chk_ripple);

		// Each box starts from its stored value and defaults to unchecked when the key is absent.
		if (prefs.getBoolean("bool", false)) {
			chkRipple.setChecked(true);

		} else
			chkRipple.setChecked(false);

		// The listener is attached after the initial setChecked, so restoring the saved state does
		// not fire a write.
		chkRipple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					editor.putBoolean("bool", true);
					// commit writes synchronously on the UI thread and returns whether it
					// succeeded, but the result is ignored.
					editor.commit();
				} else {
					editor.putBoolean("bool", false);
					editor.commit();
				}
			}
		});

		chkAutoRipple = (CheckBox) findViewById(R.id.chk_ripple_auto);

		if (prefs.getBoolean("boolauto", false)) {
			chkAutoRipple.setChecked(true);

		} else
			chkAutoRipple.setChecked(false);

		chkAutoRipple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					editor.putBoolean("boolauto", true);
					editor.commit();
				} else {
					// Only the uncheck path shows an ad, and the value is still saved after it.
					addManager.showOrangeAppleInterstitialAdd();
					editor.putBoolean("boolauto", false);
					editor.commit();

				}
			}
		});

		chkParticles = (CheckBox) findViewById(R.id.chk_particles);

		if (prefs.getBoolean("boolparticles", false)) {
			chkParticles.setChecked(true);

		} else
			chkParticles.setChecked(false);

		chkParticles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					editor.putBoolean("boolparticles", true);
					editor.commit();
				} else {
					addManager.showOrangeAppleListAdd();
					editor.putBoolean("boolparticles", false);
					editor.commit();

				}
			}
		});

		Button btnBgSelection = (Button) findViewById(R.id.btnGallery);
		btnBgSelection.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addManager.showOrangeAppleInterstitialAdd();
				// Committed before the gallery starts, so the flag is already on disk when
				// GalleryView comes up.
				editor.putBoolean("mAddObject", true);
				editor.commit();
				startActivity(new Intent(LivewallpaperSettings.this,
						GalleryView.class));

			}
		});

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// The ad is requested before super.onBackPressed finishes the activity.
		addManager.showOrangeAppleInterstitialAdd();
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		// The dialog is always created in onCreate, so it exists here and is dismissed before the
		// window goes away.
		dialog.dismiss();
		super.onDestroy();
	}
}
