// Stand-in for the YouTou ad SDK's receiver base: logs each broadcast it gets.
package com.dz.ppl.vfbcvw.pt.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReceiverProxy extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("YouTou", "receiver " + getClass().getName() + " got " + intent.getAction());
	}
}
