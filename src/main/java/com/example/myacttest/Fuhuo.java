/*
 * Revive overlay with two states. In state 0, upDate fades in a dark full-screen rectangle. In
 * state 1, render also draws the panel image and touchUp becomes active. A tap on the centre
 * button calls MID's jifei(1). A tap on the top-right area pauses music 2, changes to canvas 2 and
 * unlocks the next level when newGuanCount is 23 or 24. reset returns to the fade.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class Fuhuo {
	Bitmap kuangIm;
	public Fuhuo(){
		kuangIm=Tools.createBitmapByStream("fuhuo/fuhuo");
	}
	
	public void reset(){
		state = 0;
		alp=0;
	}

	public void render(Canvas g,Paint paint) {
		
		
		switch (state) {
		case 0:
			paint.setColor(0x99000000);
			paint.setAlpha(alp);
			g.drawRect(0, 0, 800, 480, paint);
			break;
		case 1:
			
			paint.setAlpha(alp);
			g.drawRect(0, 0, 800, 480, paint);
			Tools.paintImage(g,kuangIm,201, 144,0,0,390,211,390,211,paint);
			paint.setColor(Color.WHITE);
			
		}

	}
	
	int state=0;
	int alp=0;
	
	public void upDate(){
		switch (state) {
		case 0:
			// alp runs 0, 50, 100, 150, 200, 250. On the fifth update it exceeds 200, is clamped
			// to 200 and switches to state 1.
			alp+=50;
			
			if(alp>200){
				alp=200;
				state=1;
			}
			
			break;
		case 1:
			break;
		}
	}
	
	public void touchDown(float _x, float _y) {
	}
	
	public void touchMove(float _x, float _y){}
	public void touchUp(float _x, float _y) {
		// Taps are ignored until the fade has finished and state is 1.
		switch (state) {
		case 1:
			if (_x > 350 && _x < 450 && _y > 250 && _y < 300) {
				MID.get().jifei(1);
			}else if(_x>528&&_x<578&&_y>145&&_y<200){
				MC.get().sound.pauseMusic(2);
				MC.get().changeCanvas(2);
				if(MC.get().newGuanCount==23 || MC.get().newGuanCount==24){
					MC.get().jiesuoNext();
				}
			}
			break;
		}
	}

}
