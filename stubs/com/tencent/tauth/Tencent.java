// Stand-in for the QQ sign-in SDK. login starts the QQ sign-in screen for a result;
// onActivityResultData reads that result and answers the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	static final String TAG = "Tencent";
	public static final int REQUEST_LOGIN = 11101;
	/** The sign-in screen's action, and the extra that carries its JSON answer. */
	public static final String ACTION_LOGIN = "com.tencent.tauth.action.LOGIN";
	public static final String EXTRA_RESPONSE = "key_response";

	private final String appId;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		Log.i(TAG, "createInstance " + appId);
		return new Tencent(appId);
	}

	/**
	 * Both setters only log here and keep nothing, while the QQ SDK stores the open id and access
	 * token for its later calls.
	 */
	public void setOpenId(String openId) {
		Log.i(TAG, "setOpenId " + openId);
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		Log.i(TAG, "setAccessToken " + accessToken + " " + expiresIn);
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		Log.i(TAG, "login " + scope);
		Intent intent = new Intent(ACTION_LOGIN).putExtra("client_id", appId).putExtra("scope", scope);
		activity.startActivityForResult(intent, REQUEST_LOGIN);
	}

	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		if (requestCode != REQUEST_LOGIN) {
			return false;
		}
		if (resultCode == Activity.RESULT_CANCELED) {
			listener.onCancel();
			return true;
		}
		String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
		try {
			listener.onComplete(response == null ? null : new JSONObject(response));
		} catch (JSONException e) {
			listener.onError(new UiError(-4, e.getMessage(), response));
		}
		return true;
	}
}
