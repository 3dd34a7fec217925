// Stand-in for the YouTou ad SDK's foreground service base: starts as the service base does.
package com.dz.ppl.vfbcvw.pt.proxy;

public class ForegroundService extends ServiceProxy {
}
