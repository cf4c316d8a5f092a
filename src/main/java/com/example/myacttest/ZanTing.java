package com.example.myacttest;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

/**
 * The pause screen (22). backId is 1 when it was opened from the battle (20).
 */
public class ZanTing {
	public int backId;

	public void reset() {
		backId = 0;
	}

	public void render(Canvas g, Paint paint) {
		paint.setColor(0xff374151);
		g.drawRect(200, 120, 600, 360, paint);
		CaiDan.button(g, paint, backId == 1 ? "CONTINUE" : "BACK", 300, 210, 200, 60);
	}

	/** The button does what the back key does here. */
	public void touchUp(float _x, float _y) {
		if (CaiDan.in(_x, _y, 300, 210, 200, 60)) {
			MID.get().onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}
}
