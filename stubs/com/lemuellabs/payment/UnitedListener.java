// Stand-in for the United Pay SDK: the app's side of a payment that the SDK hands over.
package com.lemuellabs.payment;

public interface UnitedListener {
	void pay(int payment, int id, int channel, ResultCallback callback);
}
