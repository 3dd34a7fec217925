// Stand-in for the United Pay SDK: how the app answers a handed-over payment.
package com.lemuellabs.payment;

public interface ResultCallback {
	void complete(boolean success);
}
