// Stand-in for the YouTou ad SDK's service base: logs that it starts; it binds nothing.
package com.dz.ppl.vfbcvw.pt.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class ServiceProxy extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("YouTou", "service started " + getClass().getName());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
