package com.example.myacttest;

import android.graphics.Bitmap;

import cx.tools.Tools;

/**
 * The enemies of a level.
 */
public class NPCManager {
	/** The stage of the level being fought; from 2 on the battle plays track 3. */
	public int smallCount;
	Bitmap npcIm;

	/** One image serves every level. */
	public void loadNPCIm(int level) {
		npcIm = Tools.createBitmapByStream("npc/npc");
	}
}
