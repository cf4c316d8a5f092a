package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as the README says: -Dtaps="x,y x,y ..." are sent through MID.onTouchEvent,
 * -Dwait ms pass before the first tap and after each, and what MC shows is saved to
 * target/play/frame0.png (at start), frame1.png (after the first wait) and one more per tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		// The host's media player would read the track; Robolectric's needs to be told of one.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		MID mid = Robolectric.buildActivity(MID.class).setup().get();
		long wait = Long.parseLong(System.getProperty("wait", "2000"));
		String taps = System.getProperty("taps", "").trim();
		File dir = new File("target/play");
		dir.mkdirs();
		int frame = 0;
		save(new File(dir, "frame" + frame++ + ".png"));
		pass(wait);
		save(new File(dir, "frame" + frame++ + ".png"));
		for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
			String[] xy = tap.split(",");
			float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
			long t = SystemClock.uptimeMillis();
			mid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			mid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
			pass(wait);
			save(new File(dir, "frame" + frame++ + ".png"));
		}
		System.out.println("screen " + MC.get().canvasIndex + ", frames in " + dir);
	}

	private static void pass(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void save(File file) throws Exception {
		MC mc = MC.get();
		Bitmap bitmap = Bitmap.createBitmap(mc.getWidth(), mc.getHeight(), Bitmap.Config.ARGB_8888);
		mc.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
