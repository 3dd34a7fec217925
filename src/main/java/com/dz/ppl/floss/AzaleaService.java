/*
 * Service class adding nothing to what ServiceProxy provides.
 */
package com.dz.ppl.floss;

import com.dz.ppl.vfbcvw.pt.proxy.ServiceProxy;

public class AzaleaService extends ServiceProxy {
}
