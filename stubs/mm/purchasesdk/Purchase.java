/*
 * Stand-in for the mm.purchasesdk billing SDK, which no registry serves. It takes no payment:
 * every order is answered unpaid, with the ordered Paycode.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	static final int INIT_OK = 100;
	static final int UNPAID = 401;

	private static final Purchase INSTANCE = new Purchase();

	public static Purchase getInstance() {
		return INSTANCE;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(UNPAID, result);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case 102:
		case 104:
			return "订购成功";
		case UNPAID:
			return "未付费，订购失败";
		default:
			return "错误码 " + code;
		}
	}
}
