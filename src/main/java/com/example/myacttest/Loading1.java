/*
 * Loading screen that also shows an offer. reset sets progress to 0 and picks variant from
 * Tools.getRandom(0, 1). variant indexes the item image, description, tip and price label, and
 * touchUp charges jifei(5) or jifei(7) accordingly. Each upDate advances progress by one and, on
 * set ticks, frees menu objects and builds the game objects stored in MC. At 100 it plays music 2,
 * sets canvasIndex to 20 and resets, so the whole sequence runs once per 100 updates.
 */
package com.example.myacttest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class Loading1 {
	Bitmap loadingBackground;
	Bitmap loadingBar;
	Bitmap loadingHead;
	String[] tips={
			"永久增加角色150攻击力的药剂.",
			"永久增加角色20防御力的药剂.",
			"温馨提示：同品质的装备也会有小极品的呦~",
			"温馨提示：所有紫装都会附带特殊技能的喔~",
			"温馨提示：酷炫暗红套装是非常强力的套装~",
			"温馨提示：在商城可以购买金币和洗炼石呦~",
			"温馨提示：酷炫暗红套装是非常强力的套装~",
	};
	
	int bounceOffset;
	int phase;
	
	public Loading1(){
		reset();
		jiazai=0;
		loadingBackground=Tools.createBitmapByJpg("loadding/loading");
		loadingBar=Tools.createBitmapByStream("loadding/loading2");
		loadingHead=Tools.createBitmapByStream("loadding/loading3");
		
		diIm=Tools.createBitmapByStream("lingqudi");
		lqIm=new Bitmap[2];
		lqIm[0]=Tools.createBitmapByStream("lingqu1");
		lqIm[1]=Tools.createBitmapByStream("lingqu2");
		
		msIm=new Bitmap[2];
		msIm[0]=Tools.createBitmapByStream("miaoshu1");
		msIm[1]=Tools.createBitmapByStream("miaoshu2");
		
		lqButton=Tools.createBitmapByStream("lingqu");
		
	}
	int progress;
	int variant;
	public void reset(){
		progress=0;
		variant=Tools.getRandom(0, 1);
	}
	
	public void render(Canvas g,Paint paint){
		Tools.paintImage(g, loadingBackground, 0, -10, 0, 0, 800, 480, 800, 480,paint);
		// Bar width is progress*478/100, e.g. 239 px at progress 50. The head is drawn at 130 plus
		// that width, so it rides the bar's end.
		Tools.paintImage(g, loadingBar, 155, 266, 0, 0, progress*478/100, 27, progress*478/100, 27,paint);
		Tools.paintImage(g, loadingHead, progress*478/100+130, 262, 0, 0, 39, 31, 39, 31,paint);
		

			Tools.paintImage(g,diIm, 27, 267,0,0,735,213,735,213,paint);
			Tools.paintImage(g,lqIm[variant], 40, 268,0,0,223,223,223,223,paint);
			Tools.paintImage(g,msIm[variant], 270, 320,0,0,216,35,216,35,paint);
			// bounceOffset cycles from -6 to 8, so at its peak the button is drawn 158x68 at
			// (536,406).
			Tools.paintImage(g,lqButton, 540-bounceOffset/2,410-bounceOffset/2, 0, 0,238, 84,150+bounceOffset, 60+bounceOffset,paint);
			paint.setColor(Color.WHITE);
			paint.setTextSize(25);
			g.drawText(tips[variant], 270, 390, paint);
			g.drawText(priceLabels[variant], 370, 450, paint);
			
		// Clears the white colour and text size, so the next user of paint starts from defaults.
		paint.reset();
	}
	String[] priceLabels={"资费3元","资费3元",};
	Bitmap[] lqIm,msIm;
	Bitmap lqButton;
	int jiazai;
	Bitmap diIm;
	public void upDate(){
		
		
		// Steps of 2: rising past 6 lands on 8 and flips phase; falling below -4 lands on -6.
		switch (phase) {
		case 0:
			bounceOffset += 2;
			if (bounceOffset > 6) {
				phase = 1;
			}
			break;
		case 1:
			bounceOffset -= 2;
			if (bounceOffset < -4) {
				phase = 0;
			}
			break;
		}
		
		
		progress++;
		
		// progress only ever increases by one, so each case runs on exactly one tick per load.
		switch (progress) {
		case 1:
			MC.get().sound.pauseMusic(0);
			break;
		case 10:
			// Drops references to menu-side screens before calling gc, freeing memory before the
			// level assets are loaded.
			MC.get().menu=null;
			MC.get().sg=null;
			MC.get().logo=null;
			MC.get().sm=null;
			MC.get().qr=null;
			MC.get().about=null;
			MC.get().pt=null;
			System.gc();
			break;
		case 30:
			// txm is created here, at tick 30, before loadTX2 to loadTX5 run on later ticks.
			MC.get().txm=new TXManager();
			MC.get().txm.loadTX1();
			break;
		case 35:
			MC.get().txm.loadTX2();
			break;
		case 40:
			MC.get().txm.loadTX3();
			break;
		case 45:
			MC.get().txm.loadTX4();
			break;
		case 50:
			MC.get().txm.loadTX5();
			System.gc();
			break;
		case 55:
			MC.get().npcm=new NPCManager();
		// Case 55 has no break, so on that tick it also runs this image load for selectGuanCount.
		case 57:
			MC.get().npcm.loadNPCIm(MC.get().selectGuanCount);
			break;
		case 59:
			MC.get().dxm=new DiaoXueManager();
			break;
		case 61:
			MC.get().ts=new TiShi();
			break;
		case 63:
			// Zeroes columns 0 to 2 of rows 0 to 2 in skill_short_code.
			for (int i = 0; i < 3; i++) {
				MC.get().users.skill_short_code[0][i] = 0;
		MC.get().users.skill_short_code[1][i] = 0;
		MC.get().users.skill_short_code[2][i] = 0;
			}
			break;
		case 65:
			MC.get().fh=new Fuhuo();
			break;
		case 75:
			MC.get().sound.loadGoundMusic();
			break;
		case 88:
			System.gc();
			MC.get().cross=new Cross();
			break;
		case 90:
			MC.get().kz=new Kongzhi();
			MC.get().js=new JieSuan();
			break;
		case 92:
			MC.get().ui=new UI();
			System.gc();
			break;
		case 94:
			MC.get().xt=new XueTiao();
			MC.get().comb=new Comb();
			break;
		case 96:
			System.gc();
			MC.get().hero=new Hero();
			break;
		case 98:
			MC.get().map=new Map();
			break;
		case 99:
			MC.get().wm=new WupinManager();
			MC.get().z = new ZBuffer();
			break;
		case 100:
			MC.get().sound.playMusic(2);
			MC.get().canvasIndex=20;
			MC.get().miao=0;
			// Sets progress back to 0 and rerolls variant for the next load.
			reset();
			break;
		}
		
	}
	
	
	public void touchUp(float _x,float _y){
		// The button hit area covers x 550 to 800 and y 390 to 480.
		if(_x > 550 && _x < 800 && _y > 390 && _y < 480){
			switch (variant) {
			case 0:
				MID.get().jifei(5);
				break;
			case 1:
				MID.get().jifei(7);
				break;
			}
		}
	}
}
