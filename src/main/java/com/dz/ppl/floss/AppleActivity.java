/*
 * Activity class whose behavior all comes from ActivityProxy.
 */
package com.dz.ppl.floss;

import com.dz.ppl.vfbcvw.pt.proxy.ActivityProxy;

public class AppleActivity extends ActivityProxy {
}
