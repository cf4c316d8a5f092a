/*
 * Drives the game in one Android view: a daemon thread calls upDate every TICK ms and then
 * postInvalidate, so onDraw follows on the UI thread, and upDate, onDraw and the touch methods are
 * synchronized on the view. Each dispatches on canvasIndex to the current screen, while the buzu
 * and gmcg overlays run on every screen and take taps first while shown. Saved values load in the
 * constructor and are written back by saveAll.
 */
package com.example.myacttest;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import zhuangbei.WuQi;
import zhuangbei.XieZi;
import zhuangbei.Yifu;

/**
 * The game view. Its own thread updates the current screen every TICK ms and redraws it. The
 * screens draw an 800x480 space, scaled here to the view; touches are mapped back.
 */
public class MC extends View implements Runnable {
	static final int TICK = 50;
	private static MC mc;

	/**
	 * Screen code: -100 logo, 0 and 1 menu, -1 settings, 2 and 3 level choice, -2 loading, 20
	 * battle, -21 the screen after blood runs out, 22 pause, 34 the costume screen, -11 back to
	 * MID's old screen on the next tap.
	 */
	public int canvasIndex = -100;
	public int bzS = 1;
	/**
	 * Count of unlocked levels; XuanGuan shows a button for each, and jiesuoNext raises and saves
	 * it.
	 */
	public int newGuanCount = 1;
	public int selectGuanCount = 1;
	public int miao;
	public boolean isMusic = true, isSound = true, isSmallMap = true, isJuchi = true;

	public Sound sound;
	public Users users = new Users();
	public Hero hero;
	public BeiBao bb = new BeiBao();
	public GouMaiChengGong gmcg = new GouMaiChengGong();
	public ZanTing zt = new ZanTing();
	public CaiDan menu;
	public SetGame sg;
	public DaLogo logo;
	public Object sm, qr, about, pt;
	public TXManager txm;
	public NPCManager npcm;
	public DiaoXueManager dxm;
	public TiShi ts;
	public Fuhuo fh;
	public Cross cross;
	public Kongzhi kz;
	public JieSuan js;
	public UI ui;
	public XueTiao xt;
	public Comb comb;
	public Map map;
	public WupinManager wm;
	public ZBuffer z;

	BuZu buzu;
	Loading1 loading;
	XuanGuan xg = new XuanGuan();
	ShiZhuangLibao libao;

	private final SharedPreferences save;
	private final Paint paint = new Paint();
	/**
	 * Game units per view pixel: on a 1600x960 view both are 0.5, so onDraw scales by 2 and a
	 * touch at 800,480 becomes 400,240.
	 */
	private float kx = 1, ky = 1;

	public MC(MID mid) {
		super(mid);
		// Set first: Sound.playMusic, reached through changeCanvas below, reads MC.get(), and an
		// older view's loop stops once this changes.
		mc = this;
		save = mid.getSharedPreferences("save", 0);
		// Runs before Sound is built, so the saved isMusic decides whether the first track starts.
		load();
		sound = new Sound(mid);
		logo = new DaLogo();
		buzu = new BuZu();
		loading = new Loading1();
		libao = new ShiZhuangLibao();
		changeCanvas(-100);
	}

	/** The loop starts once the view is shown. */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Thread loop = new Thread(this);
		loop.setDaemon(true);
		loop.start();
	}

	public static MC get() {
		return mc;
	}

	/** Runs until a newer MC replaces this one. */
	@Override
	public void run() {
		// Ends once a newer MC is constructed; it runs off the UI thread, so redraws are asked for
		// with postInvalidate.
		while (mc == this) {
			upDate();
			postInvalidate();
			try {
				Thread.sleep(TICK);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		kx = 800f / w;
		ky = 480f / h;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		canvas.save();
		canvas.scale(1 / kx, 1 / ky);
		switch (canvasIndex) {
		case -100:
			logo.render(canvas, paint());
			break;
		case 0:
		case 1:
			menu().render(canvas, paint());
			break;
		case -1:
			sg.render(canvas, paint());
			break;
		case 2:
		case 3:
			xg.render(canvas, paint());
			break;
		case -2:
			loading.render(canvas, paint());
			break;
		case -21:
			fh.render(canvas, paint());
			break;
		case 22:
			zt.render(canvas, paint());
			break;
		case 34:
			libao.render(canvas, paint());
			break;
		}
		buzu.render(canvas, paint());
		gmcg.render(canvas, paint());
		canvas.restore();
	}

	/** Loading1 drops the menu; it is built again when the menu is back. */
	private CaiDan menu() {
		if (menu == null) {
			menu = new CaiDan();
		}
		return menu;
	}

	private Paint paint() {
		// Clears colour, text size and alignment left by the last render, then applies isJuchi to
		// antialiasing and bitmap filtering.
		paint.reset();
		paint.setAntiAlias(isJuchi);
		paint.setFilterBitmap(isJuchi);
		return paint;
	}

	synchronized void upDate() {
		switch (canvasIndex) {
		case -100:
			logo.update();
			break;
		case -1:
			sg.upDate();
			break;
		case -2:
			loading.upDate();
			break;
		case 20:
			// Set directly rather than through changeCanvas, so the track already playing carries
			// on.
			if (users.blood <= 0) {
				fh.reset();
				canvasIndex = -21;
			}
			break;
		case -21:
			fh.upDate();
			break;
		case 34:
			libao.upDate();
			break;
		}
		buzu.upDate();
		gmcg.upDate();
	}

	public synchronized void touchDown(float _x, float _y) {
		if (canvasIndex == -21) {
			fh.touchDown(_x * kx, _y * ky);
		}
	}

	public synchronized void touchMove(float _x, float _y) {
		if (canvasIndex == -21) {
			fh.touchMove(_x * kx, _y * ky);
		}
	}

	public synchronized void touchUp(float _x, float _y) {
		_x *= kx;
		_y *= ky;
		// While the notice shows, a tap only dismisses it; next, an open popup (isXianshi 1) takes
		// taps before the screen.
		if (gmcg.time > 0) {
			gmcg.time = 0;
		} else if (buzu.isXianshi == 1) {
			buzu.touchUp(_x, _y);
		} else {
			switch (canvasIndex) {
			// Any tap goes back to the screen that MID.getOldCanvas reports.
			case -11:
				changeCanvas(MID.get().getOldCanvas());
				break;
			case 0:
			case 1:
				menu().touchUp(_x, _y);
				break;
			case -1:
				sg.touchUp(_x, _y);
				break;
			case 2:
			case 3:
				xg.touchUp(_x, _y);
				break;
			case -2:
				loading.touchUp(_x, _y);
				break;
			case -21:
				fh.touchUp(_x, _y);
				break;
			case 22:
				zt.touchUp(_x, _y);
				break;
			case 34:
				libao.touchUp(_x, _y);
				break;
			}
		}
	}

	/** Goes to screen i and starts its music: the battle track on 20 and -21, else the menu's. */
	public void changeCanvas(int i) {
		canvasIndex = i;
		// Track 3 when npcm.smallCount is above 1, else track 2, so npcm must be set by then;
		// nothing is paused here.
		if (i == 20 || i == -21) {
			sound.playMusic(npcm.smallCount > 1 ? 3 : 2);
		} else if (i != -2) {
			sound.playMusic(0);
		}
	}

	public void jiesuoNext() {
		newGuanCount++;
		saveAll();
	}

	public void touchButton(int i) {
		if (isSound) {
			sound.playSound(i);
		}
	}

	private void load() {
		users.level = save.getInt("level", users.level);
		users.gold = save.getInt("gold", 0);
		users.qianghua = save.getInt("qianghua", 0);
		users.shizhuang = save.getInt("shizhuang", 0);
		users.attAdd = save.getInt("attAdd", 0);
		users.defAdd = save.getInt("defAdd", 0);
		newGuanCount = save.getInt("newGuanCount", newGuanCount);
		isMusic = save.getBoolean("isMusic", true);
		isSound = save.getBoolean("isSound", true);
		isSmallMap = save.getBoolean("isSmallMap", true);
		isJuchi = save.getBoolean("isJuchi", true);
		// Slots are stored under wuqi0 to wuqi9 and likewise; a missing key leaves the slot null.
		for (int i = 0; i < BeiBao.SIZE; i++) {
			int[] w = item(save.getString("wuqi" + i, null));
			int[] y = item(save.getString("yifu" + i, null));
			int[] x = item(save.getString("xiezi" + i, null));
			bb.wuqiBao[i] = w == null ? null : new WuQi(w[0], w[1]);
			bb.yifuBao[i] = y == null ? null : new Yifu(y[0], y[1]);
			bb.xieziBao[i] = x == null ? null : new XieZi(x[0], x[1]);
		}
		// Derived values follow the saved ones they use: level 1 with no additions or costume
		// gives att 30, def 15 and bloodMax 600, and blood is filled to that.
		users.loadShuxing(users.level);
		users.blood = users.bloodMax;
		users.loadOwnSkill();
	}

	/**
	 * Parses the saved text: "60,2" gives {60, 2} and null gives null; text without a comma or
	 * with non-digits throws.
	 */
	private static int[] item(String s) {
		if (s == null) {
			return null;
		}
		String[] p = s.split(",");
		return new int[] { Integer.parseInt(p[0]), Integer.parseInt(p[1]) };
	}

	/** Keeps the player's values, the backpack, the unlocked levels and the settings. */
	public void saveAll() {
		SharedPreferences.Editor e = save.edit();
		e.putInt("level", users.level);
		e.putInt("gold", users.gold);
		e.putInt("qianghua", users.qianghua);
		e.putInt("shizhuang", users.shizhuang);
		e.putInt("attAdd", users.attAdd);
		e.putInt("defAdd", users.defAdd);
		e.putInt("newGuanCount", newGuanCount);
		e.putBoolean("isMusic", isMusic);
		e.putBoolean("isSound", isSound);
		e.putBoolean("isSmallMap", isSmallMap);
		e.putBoolean("isJuchi", isJuchi);
		for (int i = 0; i < BeiBao.SIZE; i++) {
			WuQi w = bb.wuqiBao[i];
			Yifu y = bb.yifuBao[i];
			XieZi x = bb.xieziBao[i];
			// A null value removes the key, so an empty slot loads back as null.
			e.putString("wuqi" + i, w == null ? null : w.dengji + "," + w.pinzhi);
			e.putString("yifu" + i, y == null ? null : y.dengji + "," + y.pinzhi);
			e.putString("xiezi" + i, x == null ? null : x.dengji + "," + x.pinzhi);
		}
		e.commit();
	}
}
