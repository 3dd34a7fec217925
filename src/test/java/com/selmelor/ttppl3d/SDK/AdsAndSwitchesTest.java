/*
 * Turns tags on in UnitedPay.enabledTags, which GameTest empties before each test. It then checks
 * the type MainActivity picks for ads and promotion switches, what the ad classes logged and
 * whether the Finsh_AD callback reached Unity.
 */
package com.selmelor.ttppl3d.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lemuellabs.payment.UnitedPay;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsAndSwitchesTest extends GameTest {
	MainActivity activity;

	@Before
	public void launchGame() throws Exception {
		activity = launch();
	}

	@Test
	public void adTypeIsTheFirstTagThatIsOn() {
		// With no tag on, the result is 0. Turning on gg3_2 gives 2, and adding gg3_0 gives 0
		// again, so the lowest index whose tag is on wins.
		assertEquals(0, activity.getShowType_AD(1, 3));
		UnitedPay.enabledTags.add("gg3_2");
		assertEquals(2, activity.getShowType_AD(1, 3));
		UnitedPay.enabledTags.add("gg3_0");
		assertEquals(0, activity.getShowType_AD(1, 3));
	}

	@Test
	public void showAdPlaysWhatItsTypeAndShowIdName() {
		// No tag is on, so Show_AD plays nothing and sends no Finsh_AD.
		activity.getShowType_AD(1, 1);
		activity.Show_AD();
		assertFalse(sent("Finsh_AD", "true"));

		// gg1_2 selects the LanMei video, and VideoSdk finishes playing at once, so Finsh_AD(true)
		// follows.
		UnitedPay.enabledTags.add("gg1_2");
		activity.getShowType_AD(1, 1);
		activity.Show_AD();
		assertTrue(logged("LanMei", "playStimulateVideo"));
		assertTrue(sent("Finsh_AD", "true"));

		// The log is reset so the next Finsh_AD check cannot match the earlier line.
		ShadowLog.reset();
		UnitedPay.enabledTags.clear();
		// With index 1 on for every show id, ids 1, 2 and 3 reach V, SP and FB respectively.
		UnitedPay.enabledTags.addAll(Arrays.asList("gg1_1", "gg2_1", "gg3_1"));
		activity.getShowType_AD(1, 1);
		activity.Show_AD();
		assertTrue(logged("YouTou", "video show YOUR_VIDEO_PLACEMENT_ID"));
		assertTrue(sent("Finsh_AD", "true"));
		activity.getShowType_AD(1, 2);
		activity.Show_AD();
		assertTrue(logged("YouTou", "splash show YOUR_SPLASH_PLACEMENT_ID"));
		activity.getShowType_AD(1, 3);
		activity.Show_AD();
		assertTrue(logged("YouTou", "feed show YOUR_FB_PLACEMENT_ID x2"));
	}

	@Test
	public void promotionSwitchesFollowTheirTags() {
		// Without tags, id 4 gives 1 and id 2 gives 0. Turning on pbyf and ts2 flips both results.
		assertEquals(1, activity.getShowType_TS(4));
		assertEquals(0, activity.getShowType_TS(2));
		UnitedPay.enabledTags.addAll(Arrays.asList("pbyf", "ts2"));
		assertEquals(0, activity.getShowType_TS(4));
		assertEquals(1, activity.getShowType_TS(2));
	}
}
