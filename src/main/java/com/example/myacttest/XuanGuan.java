/*
 * Serves screen 2, one button per unlocked level, and screen 3 for the chosen level; a level tap
 * sets selectGuanCount and shows 3, START resets loading and goes to -2, and COSTUME goes to 34.
 */
package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Screen 2, the level choice, and screen 3, before the chosen level.
 */
public class XuanGuan {
	public void render(Canvas g, Paint paint) {
		MC mc = MC.get();
		if (mc.canvasIndex == 2) {
			for (int i = 0; i < mc.newGuanCount; i++) {
				// Eight per row: level 10 (i = 9) sits at x 40 + 90 = 130, y 60 + 80 = 140.
				CaiDan.button(g, paint, String.valueOf(i + 1), 40 + i % 8 * 90, 60 + i / 8 * 80, 80, 60);
			}
		} else {
			CaiDan.button(g, paint, "LEVEL " + mc.selectGuanCount, 300, 80, 200, 60);
			CaiDan.button(g, paint, "START", 300, 200, 200, 60);
			CaiDan.button(g, paint, "COSTUME", 300, 300, 200, 60);
		}
	}

	public void touchUp(float _x, float _y) {
		MC mc = MC.get();
		if (mc.canvasIndex == 2) {
			for (int i = 0; i < mc.newGuanCount; i++) {
				if (CaiDan.in(_x, _y, 40 + i % 8 * 90, 60 + i / 8 * 80, 80, 60)) {
					mc.touchButton(0);
					mc.selectGuanCount = i + 1;
					mc.canvasIndex = 3;
				}
			}
		} else if (CaiDan.in(_x, _y, 300, 200, 200, 60)) {
			mc.touchButton(0);
			mc.loading.reset();
			mc.changeCanvas(-2);
		} else if (CaiDan.in(_x, _y, 300, 300, 200, 60)) {
			mc.touchButton(0);
			mc.canvasIndex = 34;
		}
	}
}
