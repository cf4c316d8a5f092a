/*
 * Shows a popup while isXianshi is 1. zt picks one of two panel images, and a claim button pulses
 * in size on top of it. upDate drives the pulse through bounceOffset and phase. In touchUp, a tap
 * on the top-right area just hides the popup. A tap on the button calls MID's jifei with 8 when zt
 * is 0 and 11 otherwise, saves through MC, then hides. Only touchUp writes isXianshi here, and
 * only to 0.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BuZu {
	Bitmap jbIm;
	Bitmap xlIm;
	Bitmap lingquIm;
	
	int zt;
	
	public BuZu(){
		jbIm=Tools.createBitmapByStream("jb");
		xlIm=Tools.createBitmapByStream("xl");
		lingquIm=Tools.createBitmapByStream("lingqu");
		
	}
	
	int isXianshi;
	
	int bounceOffset;
	int phase;
	
	public void reset(){
	}
	
	public void render(Canvas g,Paint paint){
		if(isXianshi==1){
			switch (zt) {
			case 0:
				Tools.paintImage(g,jbIm,190, 90, 0, 0,420, 286,420, 286, paint);
				break;
			case 1:
				Tools.paintImage(g,xlIm,190, 90, 0, 0,420, 297,420, 297, paint);
				break;
			}
			// The source is 238x84, drawn at 200x74 plus bounceOffset. Shifting by half the offset
			// keeps it centred: at offset 12 it is 212x86 at (314,144).
			Tools.paintImage(g,lingquIm,320-bounceOffset/2,150-bounceOffset/2, 0, 0,238, 84,200+bounceOffset, 74+bounceOffset,paint);
		}
		
	}
	
	public void upDate(){
		if(isXianshi==1){
			// bounceOffset swings in steps of 3. Rising past 9 lands on 12 and flips phase;
			// falling below -6 lands on -9. So it cycles between -9 and 12.
			switch (phase) {
			case 0:
				bounceOffset += 3;
				if (bounceOffset > 9) {
					phase = 1;
				}
				break;
			case 1:
				bounceOffset -= 3;
				if (bounceOffset < -6) {
					phase = 0;
				}
				break;
			}
				}
	}
	
	public void touchUp(float _x,float _y){
		if(isXianshi==1){
			if(_x>560&&_x<630&&_y>70&&_y<160){
				isXianshi=0;
			}else if(_x>320&&_x<500&&_y>150&&_y<230){
				if(zt==0){
					MID.get().jifei(8);
				}else{
					MID.get().jifei(11);
				}
				MC.get().saveAll();
				isXianshi=0;
			}
		}
	}
}
