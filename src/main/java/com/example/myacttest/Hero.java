package com.example.myacttest;

/**
 * The player's figure in battle.
 */
public class Hero {
	public int state;
	public int fi;
	public int stanT;
	/** Ticks for which the hero cannot be hurt. */
	public int wudiT;
	public int alp;
}
