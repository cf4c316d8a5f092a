/*
 * Draws a gift-pack panel with a pulsing claim button; tapping the button orders product 3 through
 * MID.jifei, and tapping the top-right area returns to screen 3.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ShiZhuangLibao {
	Bitmap szIm, lingquIm;
	int px, state;

	public ShiZhuangLibao() {
		szIm = Tools.createBitmapByStream("shizhuanglibao");
		lingquIm = Tools.createBitmapByStream("lq");
	}

	public void render(Canvas canvas, Paint paint) {
		Tools.paintImage(canvas, szIm, 79, 18, 0, 0, 621, 442, 642, 444, paint);
		Tools.paintImage(canvas, lingquIm, 420 - px / 2, 120 - px / 2, 0, 0,
				186, 67, 186 + px, 67 + px, paint);
	}

	/**
	 * px climbs by 3 to 12, falls to -9, then climbs again, so the button grows and shrinks about
	 * its centre.
	 */
	public void upDate() {
		switch (state) {
		case 0:
			px += 3;
			if (px > 9) {
				state = 1;
			}
			break;
		case 1:
			px -= 3;
			if (px < -6) {
				state = 0;
			}
			break;
		}
	}

	public void touchUp(float _x, float _y) {
		if (_x > 620 && _x < 732 && _y > 10 && _y < 138) {
			MC.get().canvasIndex = 3;
		} else if (_x > 380 && _x < 617 && _y > 100 && _y < 230) {
			MID.get().jifei(3);
		}

	}
}
