// Stand-in for the United Pay SDK (billing hand-over and remote switches).
// create refuses until the loader ran; a service tag is on only when it is in
// enabledTags, which is empty unless a test fills it. It never calls pay by itself:
// the listener that the app registers is kept in unitedListener for the SDK's side.
package com.lemuellabs.payment;

import android.content.Context;
import android.util.Log;

import com.selmelor.helper.UnitedPayLoader;

import java.util.HashSet;
import java.util.Set;

public class UnitedPay {
	static final String TAG = "UnitedPay";
	public static final Set<String> enabledTags = new HashSet<>();

	private static UnitedPay instance;
	public UnitedListener unitedListener;

	public static void create(Context context, String label) {
		if (!UnitedPayLoader.isLoaded()) {
			throw new IllegalStateException("United Pay SDK is not loaded");
		}
		instance = new UnitedPay();
		Log.i(TAG, "create " + label);
	}

	public static UnitedPay getInstance() {
		return instance;
	}

	public void setUnitedListener(UnitedListener listener) {
		unitedListener = listener;
	}

	public boolean serviceTagEnabled(String tag) {
		return enabledTags.contains(tag);
	}
}
