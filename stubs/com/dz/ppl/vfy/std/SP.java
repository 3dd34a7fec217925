// Stand-in for the YouTou ad SDK's splash ads: logs that it shows.
package com.dz.ppl.vfy.std;

import android.app.Activity;
import android.util.Log;

public class SP {

	public static void s(Activity activity, String placementId, Object listener) {
		Log.i(V.TAG, "splash show " + placementId);
	}
}
