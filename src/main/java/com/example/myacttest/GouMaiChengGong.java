package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The purchase-success notice, shown over the current screen for a short while.
 */
public class GouMaiChengGong {
	/** Ticks left to show the notice. */
	int time;

	public void goumaiChenggong() {
		time = 40;
	}

	public void upDate() {
		if (time > 0) {
			time--;
		}
	}

	public void render(Canvas g, Paint paint) {
		if (time > 0) {
			CaiDan.button(g, paint, "PURCHASED", 250, 200, 300, 80);
		}
	}
}
