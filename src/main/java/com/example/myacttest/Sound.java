package com.example.myacttest;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * Music tracks (0 menu, 2 and 3 battle) and the button sound.
 */
public class Sound {
	private static final int[] GOUND = { R.drawable.gound1, R.drawable.gound2,
			R.drawable.gound3, R.drawable.gound4 };
	private final Context context;
	final MediaPlayer[] music = new MediaPlayer[4];
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final int[] sounds;

	public Sound(Context context) {
		this.context = context;
		music[0] = MediaPlayer.create(context, R.drawable.menumusic);
		sounds = new int[] { pool.load(context, R.drawable.uibutton, 1) };
	}

	/**
	 * Battle tracks 2 and 3 for MC.selectGuanCount: gound1 and gound2 on odd levels, gound3 and
	 * gound4 on even ones.
	 */
	public void loadGoundMusic() {
		int first = (MC.get().selectGuanCount + 1) % 2 * 2;
		for (int i = 2; i < 4; i++) {
			if (music[i] != null) {
				music[i].release();
			}
			music[i] = MediaPlayer.create(context, GOUND[first + i - 2]);
		}
	}

	/** Loops track i while music is on. */
	public void playMusic(int i) {
		if (MC.get().isMusic && music[i] != null && !music[i].isPlaying()) {
			music[i].setLooping(true);
			music[i].start();
		}
	}

	public void pauseMusic(int i) {
		if (music[i] != null && music[i].isPlaying()) {
			music[i].pause();
		}
	}

	public void playSound(int i) {
		pool.play(sounds[i], 1, 1, 0, 0, 1);
	}
}
