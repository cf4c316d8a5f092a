package cx.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import com.example.myacttest.MID;

/**
 * Images from the app's assets, drawing pieces of them, and random numbers.
 */
public class Tools {
	private static final Random random = new Random();

	public static Bitmap createBitmapByStream(String name) {
		return createBitmap(name + ".png");
	}

	public static Bitmap createBitmapByJpg(String name) {
		return createBitmap(name + ".jpg");
	}

	private static Bitmap createBitmap(String file) {
		try (InputStream in = MID.get().getAssets().open(file)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException("missing asset " + file, e);
		}
	}

	/**
	 * Draws the sw x sh piece at sx,sy of the bitmap into the dw x dh box at x,y.
	 */
	public static void paintImage(Canvas canvas, Bitmap bitmap, int x, int y, int sx, int sy,
			int sw, int sh, int dw, int dh, Paint paint) {
		canvas.drawBitmap(bitmap, new Rect(sx, sy, sx + sw, sy + sh),
				new Rect(x, y, x + dw, y + dh), paint);
	}

	/** A number from a to b, both included. */
	public static int getRandom(int a, int b) {
		return a + random.nextInt(b - a + 1);
	}
}
