/*
 * Three arrays of SIZE slots each; MC saves and loads every slot, an empty one as null.
 */
package com.example.myacttest;

import zhuangbei.WuQi;
import zhuangbei.XieZi;
import zhuangbei.Yifu;

/**
 * The backpack: weapons, clothes and shoes.
 */
public class BeiBao {
	public static final int SIZE = 10;
	public WuQi[] wuqiBao = new WuQi[SIZE];
	public Yifu[] yifuBao = new Yifu[SIZE];
	public XieZi[] xieziBao = new XieZi[SIZE];
}
