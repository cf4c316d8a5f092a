/*
 * Five methods each decode one PNG asset, tx/tx1 to tx/tx5, into its own txIm slot, so a slot
 * stays null until its method runs, and a missing asset throws IllegalStateException from Tools.
 */
package com.example.myacttest;

import android.graphics.Bitmap;

import cx.tools.Tools;

/**
 * Effect images, loaded in five groups while a level loads.
 */
public class TXManager {
	Bitmap[] txIm = new Bitmap[5];

	public void loadTX1() {
		txIm[0] = Tools.createBitmapByStream("tx/tx1");
	}

	public void loadTX2() {
		txIm[1] = Tools.createBitmapByStream("tx/tx2");
	}

	public void loadTX3() {
		txIm[2] = Tools.createBitmapByStream("tx/tx3");
	}

	public void loadTX4() {
		txIm[3] = Tools.createBitmapByStream("tx/tx4");
	}

	public void loadTX5() {
		txIm[4] = Tools.createBitmapByStream("tx/tx5");
	}
}
