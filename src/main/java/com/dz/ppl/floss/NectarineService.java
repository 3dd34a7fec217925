/*
 * Service class whose behavior all comes from ForegroundService.
 */
package com.dz.ppl.floss;

import com.dz.ppl.vfbcvw.pt.proxy.ForegroundService;

public class NectarineService extends ForegroundService {
}
