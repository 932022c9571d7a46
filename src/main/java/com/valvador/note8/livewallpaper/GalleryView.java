/*
 * Lets the user pick a background picture from five fixed drawables and saves the choice as a
 * resource id under "pic_id" in the "home_pref" preferences. Selecting a gallery item previews it
 * and records it in the static picid, and clicking an item saves it at once. Touching the large
 * preview saves picid and opens the settings screen. An ad is loaded on create and shown on each
 * item click, and another is scheduled six seconds after create, which onDestroy cancels.
 */
package com.valvador.note8.livewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.valvador.note8.livewallpaper.adds.management.AddManager;
import com.startapp.android.publish.StartAppAd;

public class GalleryView extends Activity implements View.OnTouchListener,
		AdapterView.OnItemSelectedListener {
	/**
	 * Assigned by the ImageAdapter constructor, not by onCreate, and it holds this activity.
	 */
	private Context context;
	ImageView imageView;
	TextView txtHint;
	private AddManager addManager;

	StartAppAd startAppAd;

	/**
	 * Static, so the last selected resource id is shared by every instance and survives this
	 * activity.
	 */
	public static int picid;
	SharedPreferences sharedP;
	SharedPreferences.Editor edit;
	Handler handler;
	/**
	 * Order matters: gallery position n both shows and saves image[n].
	 */
	Integer[] image = { R.drawable.port1, R.drawable.port2, R.drawable.port3,
			R.drawable.port4, R.drawable.port5 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);

		addManager = new AddManager(this);

		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();

		Gallery ga = (Gallery) findViewById(R.id.Gallery01);
		// Creating the adapter here also assigns context, which the preference reads below depend
		// on. Moving this line after them would leave context null when they run.
		ga.setAdapter(new ImageAdapter(this));

		txtHint = (TextView) findViewById(R.id.txtHint);
		imageView = (ImageView) findViewById(R.id.ImageView01);

		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.translatescale);
		animation.setFillAfter(true);

		sharedP = context.getSharedPreferences("home_pref", Context.MODE_WORLD_READABLE);
		// Falls back to the first picture when nothing has been saved yet.
		int imgId = sharedP.getInt("pic_id", R.drawable.port1);

		imageView.setImageResource(imgId);

		imageView.setOnTouchListener(this);

		ga.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				imageView.setImageResource(image[position]);

				sharedP = context.getSharedPreferences("home_pref", Context.MODE_PRIVATE);
				edit = sharedP.edit();
				// Stores the drawable resource id itself, not the gallery position.
				edit.putInt("pic_id", image[position]);
				edit.commit();

				startAppAd.showAd();
			}
		});
		handler = new Handler();
		// Runs after 6000 ms. onDestroy removes the callback so it cannot fire after the activity
		// is gone.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				AppLovinInterstitialAd.show(GalleryView.this);

			}
		}, 6000);
		ga.setOnItemSelectedListener(this);
	}

	public int getpic() {
		return picid;
	}

	/**
	 * Saves whatever onItemSelected last put in picid, which is the int default 0 before any
	 * selection. Returns false, so the touch event is not consumed.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		sharedP = context.getSharedPreferences("home_pref", Context.MODE_PRIVATE);
		edit = sharedP.edit();
		edit.putInt("pic_id", picid);
		edit.commit();

		Toast.makeText(this, "Setting Saved", Toast.LENGTH_SHORT).show();

		Intent i = new Intent(GalleryView.this, LivewallpaperSettings.class);
		i.putExtra("ads", true);
		// CLEAR_TOP reuses a settings screen already in the back stack and drops every activity
		// above it, including this one.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		return false;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		imageView.setImageResource(image[position]);

		// Kept only in memory here; it is written to preferences when the preview is touched.
		picid = image[position];
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	public class ImageAdapter extends BaseAdapter {
		/**
		 * Resource id of the theme's gallery item background, or 1 when the theme defines none.
		 */
		int imageBackground;

		public ImageAdapter(Context c) {
			context = c;
			TypedArray ta = obtainStyledAttributes(R.styleable.Gallery1);
			imageBackground = ta.getResourceId(
					R.styleable.Gallery1_android_galleryItemBackground, 1);
			ta.recycle();
		}

		public int getCount() {
			return image.length;
		}

		public Object getItem(int position) {
			// Positions serve as both items and ids, with no further mapping.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is built on every call, because convertView is not reused.
			ImageView iv = new ImageView(context);
			iv.setImageResource(image[position]);

			iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// Each gallery cell is a fixed 150 by 120 pixels.
			iv.setLayoutParams(new Gallery.LayoutParams(150, 120));

			iv.setBackgroundResource(imageBackground);
			return iv;
		}
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback on this handler, including the delayed ad.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
