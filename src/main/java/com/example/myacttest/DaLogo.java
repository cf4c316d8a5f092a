/*
 * Draws an 800x480 logo. From the sixth update call on, it sets MC's canvasIndex to 0 on every
 * call, with ticks held at 5.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DaLogo {
Bitmap logoImage;
	
	int ticks;
	
	int alp=0;
	
	public DaLogo(){
		logoImage=Tools.createBitmapByJpg("piantou/chaoxilogo");
	}
	
	public void render(Canvas g,Paint paint){
		Tools.paintImage(g,logoImage, 0, 0,0,0, 800, 480, 800, 480, paint);
	}
	
	public void update(){
		ticks++;
		
		
		if(ticks>5){
			ticks=5;
			MC.get().canvasIndex=0;
		}
	}
}
