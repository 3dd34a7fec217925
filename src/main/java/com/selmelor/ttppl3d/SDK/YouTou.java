/*
 * Sets up the advertising library and shows ads when the game asks. init passes a Cfg with channel
 * "0" to M.c and then calls M.ism and M.itd. When the M.itd listener reports notifyInitDone, V.l
 * is called with the video placement and UU_videoListener. showAD maps an ad number to a type and
 * calls SP.s, FB.s or V.sL. A completed playback notifies Unity.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;

import com.dz.ppl.vfy.Cfg;
import com.dz.ppl.vfy.IStdListener;
import com.dz.ppl.vfy.M;
import com.dz.ppl.vfy.std.FB;
import com.dz.ppl.vfy.std.IVideoListener;
import com.dz.ppl.vfy.std.SP;
import com.dz.ppl.vfy.std.V;
import com.unity3d.player.UnityPlayer;

public class YouTou {
	static Activity	mActivity;
	static Context	mContext;
	
	public void init(Activity act_com){
		mActivity 	= act_com;
		mContext	= act_com;
		
		Cfg cfg = new Cfg();
		cfg.mChannelID = "0";
		M.c(mContext, cfg);
		
		M.ism(mContext, "YOUR_SM_APP_ID", "YOUR_SM_APP_KEY");
		M.itd(mContext, "YOUR_TD_APP_ID", "YOUR_TD_APP_KEY", new IStdListener() {
			
			@Override
			public void notifyInitFail() {
				
			}
			
			@Override
			public void notifyInitDone() {
				V.l(mActivity, "YOUR_VIDEO_PLACEMENT_ID", UU_videoListener);
			}
			
			@Override
			public void notifyFirstInit() {
				
			}
			
			@Override
			public void notifyPreInitDone() {
				
			}
		});
	
	}
	
	static IVideoListener  UU_videoListener = new IVideoListener() {
		
		@Override
		public void onReady(boolean arg0) {}
		
		@Override
		public void onPlayStart() {}
		
		@Override
		public void onPlayInterrupted() {
			System.out.println("-------------------------UU---onPlayInterrupted");
		}
		
		@Override
		public void onPlayFail(int arg0) {
			System.out.println("-------------------------UU---onPlayFail");
		}
		
		@Override
		public void onPlayCompleted() {
			// Sends Finsh_AD with "true" to the Unity object named Callback, while interrupted or
			// failed plays only print to standard output.
			UnityPlayer.UnitySendMessage("Callback", "Finsh_AD", "true");
		}
		
		@Override
		public void onClose() {}
		
		@Override
		public void onClick() {}
	};
	
	public void showAD(int _showid){
		int ad_key[] = new int[]{		//key广告id-1，value广告类型
				3,1,2,3,3,3,3
		};	
		
		// _showid runs from 1 to 7: showAD(2) reads ad_key[1] = 1 and calls SP.s, showAD(3) calls
		// FB.s, and every other id takes case 3.
		switch(ad_key[_showid - 1]){
			case 1:
				SP.s(mActivity, "YOUR_SPLASH_PLACEMENT_ID", null);
				break;
			case 2:
				FB.s(mActivity, "YOUR_FB_PLACEMENT_ID", 2, null);
				break;
			case 3:
				// V.sL is called only when V.iR returns true for the placement, and otherwise
				// nothing is shown.
				if(V.iR(mActivity, "YOUR_VIDEO_PLACEMENT_ID")){	// 是否有可用视频广告
					V.sL(mActivity, "YOUR_VIDEO_PLACEMENT_ID");	// 有则播出
				}
				break;
		}
	}
}
