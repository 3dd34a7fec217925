// Stand-in for the Xiaomi game center SDK (sign-in, billing, exit dialog).
// Each call answers at once with the code held in its public static field.
// Payment answers unpaid unless a test's own call sets a paying code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	static final String TAG = "MiCommplatform";

	public static int loginCode = 0;
	public static int exitCode = 10001;
	/** Unpaid: neither 0 nor -18005. */
	public static int payCode = -1;

	private static MiCommplatform instance;
	private final MiAppInfo appInfo;

	private MiCommplatform(MiAppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public static void Init(Activity activity, MiAppInfo appInfo) {
		instance = new MiCommplatform(appInfo);
		Log.i(TAG, "Init " + appInfo.appId);
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		Log.i(TAG, "miLogin " + appInfo.appId + " -> " + loginCode);
		listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo() : null);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		Log.i(TAG, "miUniPay " + buyInfo.productCode + " x" + buyInfo.count + " -> " + payCode);
		listener.finishPayProcess(payCode);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		Log.i(TAG, "miAppExit -> " + exitCode);
		listener.onExit(exitCode);
	}
}
