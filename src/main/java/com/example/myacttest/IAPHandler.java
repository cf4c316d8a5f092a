package com.example.myacttest;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the purchase result that a message carries in obj to the player.
 */
public class IAPHandler extends Handler {
	private final MID mid;

	public IAPHandler(MID mid) {
		super(mid.getMainLooper());
		this.mid = mid;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(mid, (String) msg.obj, Toast.LENGTH_SHORT).show();
	}
}
