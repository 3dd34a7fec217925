/*
 * Saves a QQ sign-in in the QQ_Info preferences before launch. Checks that MainActivity restores
 * it into its getters and into Tencent, and that it starts a new sign-in. The saved values are
 * replaced only by an OK result that carries a JSON answer. The sign-in request is captured in
 * setup so that each test can answer it with receiveResult.
 */
package com.selmelor.ttppl3d.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class TencentQQTest extends GameTest {
	SharedPreferences saved;
	MainActivity activity;
	ShadowActivity.IntentForResult signIn;

	@Before
	public void launchWithASavedSignIn() throws Exception {
		saved = RuntimeEnvironment.getApplication().getSharedPreferences("QQ_Info", Context.MODE_PRIVATE);
		// commit writes synchronously, so the values are stored before launch reads them.
		saved.edit().putString("openid", "OPEN1").putString("access_token", "TOKEN1")
				.putString("expires_in", "7776000").commit();
		activity = launch();
		// The first activity started for a result after launch is the one answered below; its
		// request code is checked in the first test.
		signIn = shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void savedSignInIsRestoredAndANewOneIsSaved() {
		assertEquals("OPEN1", activity.getQQ_openID());
		assertEquals("TOKEN1", activity.getQQ_accessToken());
		assertEquals("7776000", activity.getQQ_expiresIn());
		assertEquals("YOUR_QQ_APP_ID", activity.getOauth_consumer_key());
		assertTrue(logged("Tencent", "setOpenId OPEN1"));
		assertTrue(logged("Tencent", "setAccessToken TOKEN1 7776000"));

		// Tencent.onActivityResultData handles only REQUEST_LOGIN and returns false for any other
		// code.
		assertEquals(Tencent.REQUEST_LOGIN, signIn.requestCode);
		// Example: an OK result with OPEN2, TOKEN2 and 3600 updates the three getters and all
		// three preference keys.
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra(Tencent.EXTRA_RESPONSE,
				"{\"openid\":\"OPEN2\",\"access_token\":\"TOKEN2\",\"expires_in\":\"3600\"}"));

		assertEquals("OPEN2", activity.getQQ_openID());
		assertEquals("TOKEN2", activity.getQQ_accessToken());
		assertEquals("3600", activity.getQQ_expiresIn());
		assertEquals("OPEN2", saved.getString("openid", null));
		assertEquals("TOKEN2", saved.getString("access_token", null));
		assertEquals("3600", saved.getString("expires_in", null));
	}

	@Test
	public void cancelledOrEmptySignInKeepsTheSavedOne() {
		// A cancel reaches onCancel, and an OK result with no data reaches onComplete with null.
		// Neither one may change what was stored.
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);

		assertEquals("OPEN1", activity.getQQ_openID());
		// Both the getter and the saved preference still hold the first sign-in.
		assertEquals("TOKEN1", saved.getString("access_token", null));
	}
}
