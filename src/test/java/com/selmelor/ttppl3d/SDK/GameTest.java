/*
 * Before each test, puts the static answers of MiCommplatform and UnitedPay back to their defaults
 * and echoes the log to stdout. launch starts the manifest's launcher activity the way Android
 * does. logged and sent then search the captured log for exact lines.
 */
package com.selmelor.ttppl3d.SDK;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lemuellabs.payment.UnitedPay;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does and reads what the stand-ins logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	@Before
	public void resetStandIns() {
		// Log lines also go to System.out, so a failing test shows what was logged.
		ShadowLog.stream = System.out;
		MiCommplatform.loginCode = 0;
		MiCommplatform.exitCode = 10001;
		// -1 is neither 0 nor -18005, so purchases stay unpaid unless a test sets payCode.
		MiCommplatform.payCode = -1;
		UnitedPay.enabledTags.clear();
	}

	/** The launcher intent of the manifest, started in the manifest's Application. */
	static MainActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest has no launcher entry, and the
		// next line then fails.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
		// Idling runs whatever launch posted to the main looper before the test reads the log or
		// the toast.
		idle();
		// The cast fails if the launcher is not a MainActivity.
		return (MainActivity) activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A line counts only when it is equal to the message; a substring does not match.
	 */
	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	static boolean sent(String method, String message) {
		// Example: sent("paySuccess", "3") looks for "UnitySendMessage Callback.paySuccess(3)"
		// under the UnityPlayer tag.
		return logged("UnityPlayer", "UnitySendMessage Callback." + method + "(" + message + ")");
	}
}
