/*
 * Draws a wallpaper with libGDX: a background picture stretched over the screen, ripple circles
 * that grow and fade, and dots that drift upward. readSettings() loads the flags and the picture
 * id from two Android preference files, and resume() calls it before it reloads the background
 * texture. create() builds the renderers, makes this object the input processor and calls
 * resume(), so it must run before resize() or render(). Each render() first moves the ripple and
 * particle lists on by the frame time through update() and then draws them. touchDown() adds
 * ripples, flipping the touch y to fit the y-up projection that resize() sets.
 */
package com.valvador.note8.livewallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Draws the gallery's background with the ripples and particles that the settings turn on. The
 * ripple and particle state is kept apart from the GL calls in render().
 */
public class WallpaperListener extends InputAdapter implements ApplicationListener {
	/**
	 * A ripple lasts RIPPLE_LIFE seconds and its radius grows by RIPPLE_SPEED units per second, so
	 * it ends at a radius of 1.5 × 200 = 300. AUTO_INTERVAL is the number of seconds between
	 * automatic ripples.
	 */
	static final float RIPPLE_LIFE = 1.5f, RIPPLE_SPEED = 200f, AUTO_INTERVAL = 1f;
	/**
	 * update() tops the particle list up to this count while particles are on.
	 */
	static final int PARTICLES = 30;

	private final Context context;
	private final Random random = new Random();
	/** Each ripple is { x, y, age in seconds }. */
	final List<float[]> ripples = new ArrayList<float[]>();
	/** Each particle is { x, y, speed x, speed y }. */
	final List<float[]> particles = new ArrayList<float[]>();
	/**
	 * Only readSettings() sets these. ripple controls touchDown(), autoRipple controls the timed
	 * ripples, and showParticles controls the dots.
	 */
	boolean ripple, autoRipple, showParticles;
	/**
	 * A drawable resource id. resume() opens it as a raw resource and decodes it into the
	 * background.
	 */
	int picId = R.drawable.port1;
	/**
	 * resize() sets width and height, and both are 0 before it runs, so anything spawned earlier
	 * sits at the origin. sinceAuto counts the seconds since the last automatic ripple.
	 */
	private float width, height, sinceAuto;
	private SpriteBatch batch;
	private ShapeRenderer shapes;
	private Texture background;

	public WallpaperListener(Context context) {
		this.context = context;
	}

	/** Reads what the settings screen and the gallery stored. */
	void readSettings() {
		// The ripple flags and the picture come from different preference files. A missing key
		// means off, or port1 for the picture.
		SharedPreferences prefs = context.getSharedPreferences("my-preferences", Context.MODE_PRIVATE);
		ripple = prefs.getBoolean("bool", false);
		autoRipple = prefs.getBoolean("boolauto", false);
		showParticles = prefs.getBoolean("boolparticles", false);
		picId = context.getSharedPreferences("home_pref", Context.MODE_PRIVATE).getInt("pic_id", R.drawable.port1);
		// Particles disappear at once when turned off, because update() only adds particles and
		// never removes them.
		if (!showParticles) {
			particles.clear();
		}
	}

	/** Moves the ripples and particles on by delta seconds. */
	void update(float delta) {
		// An explicit iterator lets expired ripples be removed while the list is walked.
		for (Iterator<float[]> it = ripples.iterator(); it.hasNext();) {
			float[] r = it.next();
			r[2] += delta;
			// Expiry uses >=, so update(1.5) on a new ripple removes it before it is ever drawn.
			if (r[2] >= RIPPLE_LIFE) {
				it.remove();
			}
		}
		// sinceAuto keeps growing while autoRipple is off, so once a second has passed, the first
		// update after auto is switched on fires a ripple.
		sinceAuto += delta;
		if (autoRipple && sinceAuto >= AUTO_INTERVAL) {
			sinceAuto = 0;
			ripples.add(new float[] { random.nextFloat() * width, random.nextFloat() * height, 0 });
		}
		// Refills in a single update. Each new particle gets an x speed in [-20, 20) and a y speed
		// in [10, 40) units per second, so every particle rises.
		while (showParticles && particles.size() < PARTICLES) {
			particles.add(new float[] { random.nextFloat() * width, random.nextFloat() * height,
					random.nextFloat() * 40 - 20, random.nextFloat() * 30 + 10 });
		}
		for (float[] p : particles) {
			p[0] += p[2] * delta;
			p[1] += p[3] * delta;
			// A particle that leaves past a side or the top moves to a random x on the bottom edge
			// and keeps its speed.
			if (p[0] < 0 || p[0] > width || p[1] > height) {
				p[0] = random.nextFloat() * width;
				p[1] = 0;
			}
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (!ripple) {
			return false;
		}
		// Touch y counts from the top, but the projection counts from the bottom. For example, y
		// 100 on a 1920-high screen becomes 1820. Returning true consumes the touch.
		ripples.add(new float[] { screenX, height - screenY, 0 });
		return true;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		shapes = new ShapeRenderer();
		Gdx.input.setInputProcessor(this);
		// This runs after the renderers exist and provides the first settings and background.
		resume();
	}

	@Override
	public void resize(int width, int height) {
		this.width = width;
		this.height = height;
		// One unit maps to one pixel with the origin at the bottom left, which is what touchDown()
		// and update() assume.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		shapes.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	@Override
	public void render() {
		// State moves on before drawing, so ripples that expire this frame are not drawn.
		update(Gdx.graphics.getDeltaTime());
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (background != null) {
			batch.begin();
			batch.draw(background, 0, 0, width, height);
			batch.end();
		}
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		shapes.begin(ShapeRenderer.ShapeType.Line);
		for (float[] r : ripples) {
			// Alpha falls from 1 to 0 as the radius grows. At 0.75 s the alpha is 0.5 and the
			// radius is 150.
			shapes.setColor(1, 1, 1, 1 - r[2] / RIPPLE_LIFE);
			shapes.circle(r[0], r[1], r[2] * RIPPLE_SPEED);
		}
		shapes.end();
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(1, 1, 1, 0.8f);
		for (float[] p : particles) {
			shapes.circle(p[0], p[1], 3);
		}
		shapes.end();
	}

	@Override
	public void pause() {
	}

	/** Reads the settings and the background again, so changes made in settings show. */
	@Override
	public void resume() {
		readSettings();
		InputStream in = context.getResources().openRawResource(picId);
		try {
			byte[] bytes = StreamUtils.copyStreamToByteArray(in);
			// The old texture is freed only after the bytes have been read and decoded, so an
			// IOException during reading keeps the previous background.
			Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
			if (background != null) {
				background.dispose();
			}
			background = new Texture(pixmap);
			pixmap.dispose();
		} catch (IOException e) {
			Gdx.app.error("WallpaperListener", "background not read", e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}

	@Override
	public void dispose() {
		batch.dispose();
		shapes.dispose();
		// The background is null if no picture was ever read.
		if (background != null) {
			background.dispose();
		}
	}
}
