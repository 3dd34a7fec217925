// Stand-in for the YouTou ad SDK: its configuration.
package com.dz.ppl.vfy;

public class Cfg {
	public String mChannelID;
}
