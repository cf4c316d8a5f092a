package com.example.myacttest;

/**
 * The player's values.
 */
public class Users {
	public int blood;
	public int bloodMax;
	public int att;
	public int def;
	public int gold;
	/** Strengthening stones. */
	public int qianghua;
	/** 1 once the costume is owned. */
	public int shizhuang;
	public int attAdd;
	public int defAdd;
	public int level = 1;
	public int[][] skill_short_code = new int[3][3];
	/** 1 for each skill that the player owns. */
	public int[] ownSkill = new int[9];

	/**
	 * Attack, defence and bloodMax grow with the level; bought additions and the costume add to
	 * them.
	 */
	public void loadShuxing(int level) {
		att = 20 + level * 10 + attAdd + shizhuang * 50;
		def = 10 + level * 5 + defAdd + shizhuang * 20;
		bloodMax = 500 + level * 100 + shizhuang * 200;
	}

	/**
	 * One skill from level 1 and one more every 10 levels; the costume brings the last skill.
	 */
	public void loadOwnSkill() {
		for (int i = 0; i < ownSkill.length; i++) {
			ownSkill[i] = level > i * 10 ? 1 : 0;
		}
		if (shizhuang == 1) {
			ownSkill[ownSkill.length - 1] = 1;
		}
	}
}
