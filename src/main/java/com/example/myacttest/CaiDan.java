package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The main menu (screens 0 and 1): start, settings and exit.
 */
public class CaiDan {
	public void render(Canvas g, Paint paint) {
		button(g, paint, "START", 300, 140, 200, 60);
		button(g, paint, "SETTINGS", 300, 230, 200, 60);
		button(g, paint, "EXIT", 300, 320, 200, 60);
	}

	public void touchUp(float _x, float _y) {
		MC mc = MC.get();
		if (in(_x, _y, 300, 140, 200, 60)) {
			mc.touchButton(0);
			mc.changeCanvas(2);
		} else if (in(_x, _y, 300, 230, 200, 60)) {
			mc.touchButton(0);
			mc.sg = new SetGame();
			mc.changeCanvas(-1);
		} else if (in(_x, _y, 300, 320, 200, 60)) {
			mc.touchButton(0);
			MID.get().exit();
		}
	}

	/** A plain button: a box with its word. */
	static void button(Canvas g, Paint paint, String word, int x, int y, int w, int h) {
		paint.setColor(0xff1d4ed8);
		g.drawRect(x, y, x + w, y + h, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(h / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		g.drawText(word, x + w / 2, y + h * 2 / 3, paint);
		paint.setTextAlign(Paint.Align.LEFT);
	}

	/** Whether x,y lies inside the box, bounds excluded. */
	static boolean in(float _x, float _y, int x, int y, int w, int h) {
		return _x > x && _x < x + w && _y > y && _y < y + h;
	}
}
