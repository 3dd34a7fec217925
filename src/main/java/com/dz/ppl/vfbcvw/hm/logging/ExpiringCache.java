/*
 * Holds an integer-keyed map of Sentinel values and a 15-second timeout.
 */
package com.dz.ppl.vfbcvw.hm.logging;

import java.util.HashMap;
import java.util.Map;

public class ExpiringCache {

       private Map<Integer, Sentinel> entries = new HashMap<>();
       private long timeoutMillis = 15 * 1000;
}
