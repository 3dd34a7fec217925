// Stand-in for the United Pay SDK's loader: loading the SDK lets UnitedPay.create work.
package com.selmelor.helper;

import android.content.Context;
import android.util.Log;

public class UnitedPayLoader {
	private static boolean loaded;

	public static void loadSdk(Context context) {
		loaded = true;
		Log.i("UnitedPay", "loadSdk " + context.getPackageName());
	}

	public static boolean isLoaded() {
		return loaded;
	}
}
