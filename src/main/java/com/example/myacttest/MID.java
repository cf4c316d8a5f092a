/*
 * Hosts the game as a single full-screen landscape activity. onCreate builds the MC view,
 * publishes itself through get(), and starts the purchase SDK with iapl as its listener. Touches
 * are forwarded to MC as down, move and up calls, and each touch then holds the UI thread for up
 * to TIME milliseconds on touchLock. The back key and onPause read and write mc.canvasIndex, which
 * selects the current screen, and use it to choose which music track to pause or play. onPause
 * stores the screen in oldCanvasCount and parks canvasIndex at -11, and jifei turns a product
 * number into a pay-code order.
 */
package com.example.myacttest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import mm.purchasesdk.Purchase;

public class MID extends Activity {
	private MC mc;
	private int musicId;
	public Object touchLock;
	/**
	 * Screen index saved by onPause and exit; exit leaves it unchanged once it holds 100.
	 */
	private int oldCanvasCount;

	/**
	 * Set in onCreate and never cleared, so get() returns null until the first onCreate has run.
	 */
	private static MID instance = null;
	/**
	 * Tracked finger count: 1 after the first touch, 2 while a second finger is down, 0 after the
	 * last lift; on screens other than 20 it stays 2 after the second finger lifts.
	 */
	int panduanD;

	// 计费用到的变量
	private Context context;
	public IAPListener iapl;
	public static Purchase pur;
	public String mPaycode;
	public int mProductNum;
	private static final int PRODUCT_NUM = 1;// 可以购买的商品数量
	private static final String LEASE_PAYCODE = "000000000000000";// 包月的paycode
	// 支付代码1－13
	public final static String PEYCODE_1 = "30000835677501";
	public final static String PEYCODE_2 = "30000835677502";
	public final static String PEYCODE_3 = "30000835677503";
	public final static String PEYCODE_4 = "30000835677504";
	public final static String PEYCODE_5 = "30000835677505";
	public final static String PEYCODE_6 = "30000835677506";
	public final static String PEYCODE_7 = "30000835677507";
	public final static String PEYCODE_8 = "30000835677508";
	public final static String PEYCODE_9 = "30000835677509";
	public final static String PEYCODE_10 = "30000835677510";
	public final static String PEYCODE_11 = "30000835677511";
	public final static String PEYCODE_12 = "30000835677512";
	public final static String PEYCODE_13 = "30000835677513";

	public final static String APP_KEY = "YOUR_APP_KEY";// 唯一标识游戏的key
	public final static String APP_ID = "YOUR_APP_ID";// CMCC分配的appid

	/**
	 * Milliseconds each touch event waits on touchLock before onTouchEvent returns.
	 */
	public final int TIME = 40;

	public static MID get() {
		return instance;
	}

	public int getOldCanvas() {
		return oldCanvasCount;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		musicId = -1;
		mc = new MC(this);
		touchLock = new Object();
		// The window feature must be requested before setContentView, so noTitle has to run before
		// the view is set.
		noTitle();
		screenLandscape();
		fullScreen();
		setContentView(mc);
		// 计费
		context = this;
		IAPHandler iapHandler = new IAPHandler(MID.this);
		iapl = new IAPListener(MID.this, iapHandler);

		pur = Purchase.getInstance();
		// Each SDK step is wrapped on its own, so a failing setAppInfo is only logged and init is
		// still attempted.
		try {
			pur.setAppInfo(APP_ID, APP_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			pur.init(context, iapl);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float _x2 = 0;
		float _y2 = 0;
		// _x2 and _y2 stay 0 with a single pointer, so they only carry a position in the
		// second-pointer cases below.
		int pCount = e.getPointerCount();
		if (pCount > 1) {
			_x2 = e.getX(1);
			_y2 = e.getY(1);
		}

		float _x = e.getX(0);
		float _y = e.getY(0);
		if (mc.canvasIndex == 20) {
			// getAction() is compared unmasked, so the second-pointer cases match only events for
			// pointer index 1; screen 20 differs from the other screens only in resetting panduanD
			// to 1 when that pointer lifts.
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				panduanD = 1;
				mc.touchDown(_x, _y);
				break;
			// 第二个触点按下
			case MotionEvent.ACTION_POINTER_2_DOWN:
				panduanD = 2;
				mc.touchDown(_x2, _y2);
				break;
			// 第二个触点抬起
			case MotionEvent.ACTION_POINTER_2_UP:
				panduanD = 1;
				mc.touchUp(_x2, _y2);
				break;
			case MotionEvent.ACTION_MOVE:
				mc.touchMove(_x, _y);
				break;

			case MotionEvent.ACTION_UP:
				panduanD = 0;
				mc.touchUp(_x, _y);
				break;
			}
		} else {
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				panduanD = 1;
				mc.touchDown(_x, _y);
				break;
			// 第二个触点按下
			case MotionEvent.ACTION_POINTER_2_DOWN:
				panduanD = 2;
				mc.touchDown(_x2, _y2);
				break;
			// 第二个触点抬起
			case MotionEvent.ACTION_POINTER_2_UP:
				mc.touchUp(_x2, _y2);
				break;
			case MotionEvent.ACTION_MOVE:
				mc.touchMove(_x, _y);
				break;

			case MotionEvent.ACTION_UP:
				panduanD = 0;
				mc.touchUp(_x, _y);
				break;
			}
		}

		// 限制触摸事件的处理频率
		synchronized (touchLock) {
			try {
				// wait releases touchLock and returns after 40 ms, or sooner if another thread
				// notifies it; an interruption is only logged and the event is still consumed.
				touchLock.wait(TIME);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The -11 guard keeps a second onPause, with no screen change in between, from overwriting
		// the saved screen with -11.
		if (mc.canvasIndex != -11) {
			oldCanvasCount = mc.canvasIndex;

			// Menu and other listed screens pause track 0, screen -111 pauses track 1, and an
			// unlisted index pauses nothing but is still saved.
			switch (mc.canvasIndex) {
			case -100:
				mc.sound.pauseMusic(0);
				break;
			case -200:
				mc.sound.pauseMusic(0);
				break;
			case -2000:
				mc.sound.pauseMusic(0);
				break;
			case 0:
				mc.sound.pauseMusic(0);
				break;
			case 1:
				mc.sound.pauseMusic(0);
				break;
			case -1:
				mc.sound.pauseMusic(0);
				break;
			case -2:
				mc.sound.pauseMusic(0);
				break;
			case -3:
				mc.sound.pauseMusic(0);
				break;
			case 2:
				mc.sound.pauseMusic(0);
				break;
			case 3:
				mc.sound.pauseMusic(0);
				break;
			case 22:
				mc.sound.pauseMusic(0);
				break;
			case 31:
				mc.sound.pauseMusic(0);
				break;
			case 32:
				mc.sound.pauseMusic(0);
				break;
			case 33:
				mc.sound.pauseMusic(0);
				break;
			case 34:
				mc.sound.pauseMusic(0);
				break;
			case -111:
				mc.sound.pauseMusic(1);
				break;
			case 19:
				// The track follows npcm.smallCount: with 1 it pauses track 2, with 2 or more
				// track 3; screen 21 always uses track 3.
				if (mc.npcm.smallCount < 2) {
					mc.sound.pauseMusic(2);
				} else {
					mc.sound.pauseMusic(3);
				}
				break;
			case 20:
				if (mc.npcm.smallCount < 2) {
					mc.sound.pauseMusic(2);
				} else {
					mc.sound.pauseMusic(3);
				}

				break;
			case -20:
				if (mc.npcm.smallCount < 2) {
					mc.sound.pauseMusic(2);
				} else {
					mc.sound.pauseMusic(3);
				}

				break;
			case -21:
				if (mc.npcm.smallCount < 2) {
					mc.sound.pauseMusic(2);
				} else {
					mc.sound.pauseMusic(3);
				}

				break;
			case 21:
				mc.sound.pauseMusic(3);
				break;
			case 321:
				mc.sound.pauseMusic(0);
				break;
			case 322:
				mc.sound.pauseMusic(0);

			}
			// Marks the game as paused; the screen it left is read back through getOldCanvas.
			mc.canvasIndex = -11;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Progress is saved before System.exit ends the whole process.
		mc.saveAll();
		System.exit(0);
		finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key. Keys other than home, back and centre return false and go
		// to the system.
		boolean isTouch = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:// home键
			isTouch = true;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:// 确认键
			isTouch = true;
			break;
		case KeyEvent.KEYCODE_BACK:// back键
			// Back on screens 0 and 1 asks to quit; on screens 2 and 3 it returns to screen 1 only
			// when mc.bzS is 1.
			switch (mc.canvasIndex) {
			case 1:
				MC.get().touchButton(0);
				exit();
				break;
			case 0:
				MC.get().touchButton(0);
				exit();
				break;
			case 2:
				if (mc.bzS == 1) {
					MC.get().touchButton(0);
					mc.canvasIndex = 1;
				}
				break;
			case 3:
				if (mc.bzS == 1) {
					MC.get().touchButton(0);
					mc.canvasIndex = 1;
				}
				break;
			case 20:
				// Opens screen 22 from gameplay with zt.backId = 1 so a second back returns here,
				// and swaps game tracks 2 and 3 for track 0.
				if (mc.bzS == 1) {
					MC.get().touchButton(0);
					mc.canvasIndex = 22;

					mc.zt.backId = 1;
					MC.get().sound.pauseMusic(2);
					MC.get().sound.pauseMusic(3);
					MC.get().sound.playMusic(0);

				}
				break;
			case 22:
				// backId 1 means screen 22 was opened from screen 20: resume track 3 when
				// smallCount exceeds 1, else track 2, matching onPause's choice; otherwise go to
				// screen 3 when bzS is 1.
				if (mc.zt.backId == 1) {
					MC.get().touchButton(0);
					MC.get().sound.pauseMusic(0);
					if (MC.get().npcm.smallCount > 1) {
						MC.get().sound.playMusic(3);
					} else {
						MC.get().sound.playMusic(2);
					}

					mc.canvasIndex = 20;
					mc.zt.reset();
				} else {
					if (mc.bzS == 1) {
						mc.canvasIndex = 3;
						mc.zt.reset();
					}
				}

				break;
			case 34:
				mc.canvasIndex = 3;
				break;
			}
			isTouch = true;
			break;
		default:
			isTouch = false;
			break;
		}
		return isTouch;
	}

	public void noTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void screenLandscape() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	public void fullScreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	// 退出游戏
	public void exit() {
		// Keeps 100 once stored, so opening the exit dialog does not replace it with the current
		// screen.
		if (oldCanvasCount != 100) {
			oldCanvasCount = mc.canvasIndex;
		}
		// Cancel only closes the dialog; confirm saves and calls onDestroy, which saves again and
		// ends the process.
		new AlertDialog.Builder(this)
				.setTitle("游戏退出")
				.setMessage("确定退出游戏")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.setNeutralButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								mc.saveAll();
								onDestroy();
							}
						}).show();
	}

	/**
	 * Orders the product for ids 1 to 13 with the matching PEYCODE constant, so id 3 orders
	 * PEYCODE_3; any other id does nothing. The result is delivered to iapl, and an exception from
	 * order is only logged.
	 */
	public void jifei(int id) {
		switch (id) {
		case 1:
			try {
				pur.order(context, PEYCODE_1, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 2:
			try {
				pur.order(context, PEYCODE_2, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			try {
				pur.order(context, PEYCODE_3, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 4:
			try {
				pur.order(context, PEYCODE_4, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 5:
			try {
				pur.order(context, PEYCODE_5, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 6:
			try {
				pur.order(context, PEYCODE_6, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 7:
			try {
				pur.order(context, PEYCODE_7, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 8:
			try {
				pur.order(context, PEYCODE_8, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 9:
			try {
				pur.order(context, PEYCODE_9, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 10:
			try {
				pur.order(context, PEYCODE_10, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 11:
			try {
				pur.order(context, PEYCODE_11, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 12:
			try {
				pur.order(context, PEYCODE_12, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 13:
			try {
				pur.order(context, PEYCODE_13, iapl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		}
	}

	public ProgressDialog mProgressDialog;

	/**
	 * Does nothing when no dialog has been created or it is already hidden.
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
