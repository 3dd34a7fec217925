// Stand-in for the YouTou ad SDK's activity base: logs that it starts.
package com.dz.ppl.vfbcvw.pt.proxy;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ActivityProxy extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("YouTou", "activity started " + getClass().getName());
	}
}
