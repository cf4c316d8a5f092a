/*
 * Shows the game-settings screen with four on/off switches and a back button, keeping their states
 * in isKai. load reads the music and sound states from MC, touchUp flips one entry or returns to
 * screen 1, and upDate copies all four states back into MC's flags.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class SetGame {
	Bitmap titleIm;
	Bitmap rIm;
	Bitmap bgIm;
	Bitmap[] kIm;
	Bitmap[] bIm;
	Bitmap bkIm;
	
	/**
	 * One 0/1 entry per row: 0 music, 1 sound, 2 isSmallMap, 3 isJuchi; the value also indexes
	 * bIm, 0 for guan and 1 for kai.
	 */
	int[] isKai;
	
	public SetGame(){
		load();
	}
	public void load(){
		bgIm =Tools.createBitmapByJpg("skill/setskill/bg");
		
		rIm=Tools.createBitmapByStream("logo/r5");
		titleIm=Tools.createBitmapByStream("setgame/gameset");
		
		kIm=new Bitmap[4];
		kIm[0]=Tools.createBitmapByStream("setgame/k1");
		kIm[1]=Tools.createBitmapByStream("setgame/k2");
		kIm[2]=Tools.createBitmapByStream("setgame/k3");
		kIm[3]=Tools.createBitmapByStream("setgame/k4");
		bIm=new Bitmap[2];
		bIm[0]=Tools.createBitmapByStream("setgame/guan");
		bIm[1]=Tools.createBitmapByStream("setgame/kai");
		
		bkIm=Tools.createBitmapByStream("setgame/back");
		// Rows 2 and 3 start at 1 whatever MC holds; only music and sound are read from MC.
		isKai=new int[4];
		for(int i=0;i<4;i++){
			isKai[i]=1;
		}
		if(!MC.get().isMusic){isKai[0]=0;}
		if(!MC.get().isSound){isKai[1]=0;}
	}
	public void render(Canvas canvas, Paint paint){
		Tools.paintImage(canvas,bgIm, 0, 0,0,0, 800, 480, 800, 480, paint);
		Tools.paintImage(canvas,titleIm, 40, 30,0,0, 284, 83, 284, 83, paint);
		Tools.paintImage(canvas,rIm, 94, 3,0,0, 706, 477, 706, 477, paint);
		for(int i=0;i<4;i++){
			// Rows sit 90 px apart, so row 2's switch is drawn at y 308.
			Tools.paintImage(canvas,kIm[i], 10, 120+i*90,0,0, 388, 60, 388, 60, paint);
			Tools.paintImage(canvas,bIm[isKai[i]], 270, 128+i*90,0,0, 106, 44, 106, 44, paint);

		}
		
		Tools.paintImage(canvas,bkIm, 700, 20,0,0, 71, 71, 71, 71, paint);
	}
	public void upDate(){
		for(int i=0;i<4;i++){
			// Runs for every row on each call, so while music is on playMusic(0) is called every
			// time upDate runs.
			if(isKai[i]==1){
	    		switch(i){
	    		case 0:
	    			MC.get().isMusic=true;
	    			MC.get().sound.playMusic(0);
	    			break;
	    		case 1:
	    			MC.get().isSound=true;
	    			break;
	    		case 2:
	    			MC.get().isSmallMap=true;
	    			break;
	    		case 3:
	    			MC.get().isJuchi=true;
	    			break;
	    		}
	    	}
	    	else{
	    		switch(i){
	    		case 0:
	    			MC.get().isMusic=false;
	    			MC.get().sound.pauseMusic(0);
	    			break;
	    		case 1:
	    			MC.get().isSound=false;
	    			break;
	    		case 2:
	    			MC.get().isSmallMap=false;
	    			break;
	    		case 3:
	    			MC.get().isJuchi=false;
	    			break;
	    		}
	    	}
		}
	}
	public void touchUp(float _x,float _y){//270 376 128
		// Switch hit boxes are 106 x 44 starting at y 128 + row * 90, so row 1 spans 218 to 262; a
		// tap only flips isKai, and MC changes on the next upDate.
		if(_x>270&&_x<376&&_y>128&&_y<172){
			MC.get().touchButton(0);
			if(isKai[0]==0){
				isKai[0]=1;
			}else {
				isKai[0]=0;
			}
		}else if(_x>270&&_x<376&&_y>218&&_y<262){
			MC.get().touchButton(0);
			if(isKai[1]==0){
				isKai[1]=1;
			}else {
				isKai[1]=0;
			}
		}else if(_x>270&&_x<376&&_y>308&&_y<352){
			MC.get().touchButton(0);
			if(isKai[2]==0){
				isKai[2]=1;
			}else {
				isKai[2]=0;
			}
		}else if(_x>270&&_x<376&&_y>398&&_y<442){
			MC.get().touchButton(0);
			if(isKai[3]==0){
				isKai[3]=1;
			}else {
				isKai[3]=0;
			}
		}else if(_x>700&&_x<771&&_y>20&&_y<91){
			MC.get().touchButton(0);
			MC.get().canvasIndex=1;
		}
	}
}
