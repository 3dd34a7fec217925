/*
 * Starts the manifest's activity, two services and one receiver under Robolectric and checks the
 * YouTou-tagged lines each one logs, in call order. Each component is resolved through the
 * PackageManager first, so one that is not declared in the manifest fails before it is built.
 */
package com.dz.ppl.floss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdComponentsTest {

	@Test
	public void manifestComponentsStartAndReceive() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();

		Intent activity = new Intent(context, AppleActivity.class);
		// resolveActivity gives null when the manifest declares no matching activity, so the
		// chained activityInfo fails here.
		String name = pm.resolveActivity(activity, 0).activityInfo.name;
		// setup() runs create, start and resume, so the ActivityProxy onCreate line gets logged.
		Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), activity).setup();
		for (Class<?> service : new Class<?>[] { AzaleaService.class, NectarineService.class }) {
			Intent intent = new Intent(context, service);
			name = pm.resolveService(intent, 0).serviceInfo.name;
			// Only create() is called, because ServiceProxy logs in onCreate and binds nothing.
			Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
		}
		// setClass makes the broadcast explicit, so it goes straight to WillowReceiver.
		context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").setClass(context, WillowReceiver.class));
		// The broadcast is delivered on the main looper, and until it is idled the receiver's line
		// is not logged.
		shadowOf(Looper.getMainLooper()).idle();

		List<String> logged = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YouTou")) {
			logged.add(item.msg);
		}
		// The expected order is the call order: the activity, then the services in array order,
		// then the receiver.
		assertEquals(Arrays.asList("activity started com.dz.ppl.floss.AppleActivity",
				"service started com.dz.ppl.floss.AzaleaService",
				"service started com.dz.ppl.floss.NectarineService",
				"receiver com.dz.ppl.floss.WillowReceiver got android.net.conn.CONNECTIVITY_CHANGE"), logged);
	}
}
