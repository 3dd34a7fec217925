/*
 * Launches the game, then uses the log and the latest toast to check that the application, the
 * Unity view and each SDK start with their configured values. It also checks that different
 * MiCommplatform login codes lead to different toasts.
 */
package com.selmelor.ttppl3d.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends GameTest {

	@Test
	public void launchShowsTheGameAndStartsTheSdks() throws Exception {
		MainActivity activity = launch();

		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertTrue(logged("UnitedPay", "loadSdk com.belveren.ppl.mi"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		// The player view has to be the first child of the content view and hold focus after
		// launch.
		assertTrue(content.getChildAt(0).hasFocus());
		// The expected label is read from LianHeZhiFu.LHSDK_BIAOQIAN at biaoqianID, so the check
		// follows whichever index is set there.
		assertTrue(logged("UnitedPay", "create " + LianHeZhiFu.LHSDK_BIAOQIAN[LianHeZhiFu.biaoqianID]));
		assertTrue(logged("TalkingData", "onEvent 101进健康忠告 {事件统计=游戏步骤}"));
		assertTrue(logged("YouTou", "video loaded YOUR_VIDEO_PLACEMENT_ID"));
		assertTrue(logged("LanMei", "init YOUR_LANMEI_APP_KEY xiaomi006"));
		// With loginCode 0, MiCommplatform answers with an account, and that leads to the toast
		// checked below.
		assertTrue(logged("MiCommplatform", "miLogin YOUR_MI_APP_ID -> 0"));
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginAnswersShowTheirToasts() throws Exception {
		// Each launch starts a new activity, and only the latest toast is compared. The codes
		// -18006 and -1 each give their own text.
		MiCommplatform.loginCode = -18006;
		launch();
		assertEquals("正在执行，不要重复操作", ShadowToast.getTextOfLatestToast());

		MiCommplatform.loginCode = -1;
		launch();
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void analyticsStepRecordsItsEvent() throws Exception {
		// The number passed to TD_tongji appears at the front of the event id that
		// TalkingDataGA.onEvent logs.
		launch().TD_tongji(302);
		assertTrue(logged("TalkingData", "onEvent 302点双倍领取 {事件统计=游戏步骤}"));
	}
}
