// Stand-in for the YouTou ad SDK's feed ads: logs that it shows.
package com.dz.ppl.vfy.std;

import android.app.Activity;
import android.util.Log;

public class FB {

	public static void s(Activity activity, String placementId, int count, Object listener) {
		Log.i(V.TAG, "feed show " + placementId + " x" + count);
	}
}
