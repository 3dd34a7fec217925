/*
 * Receiver class declaring no members; everything comes from ReceiverProxy.
 */
package com.dz.ppl.floss;

import com.dz.ppl.vfbcvw.pt.proxy.ReceiverProxy;

public class WillowReceiver extends ReceiverProxy {
}
