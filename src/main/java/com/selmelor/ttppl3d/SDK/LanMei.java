/*
 * Wraps the VideoSdk rewarded-video SDK. init stores the activity and registers a readiness
 * listener. LanMeishowAD plays a video only when the SDK reports one can play, and it calls the
 * Unity object "Callback" via Finsh_AD once playback finishes.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lm.listener.OnPlayListenner;
import com.lm.listener.OnReadyListenner;
import com.lm.videosdkshell.VideoSdk;
import com.unity3d.player.UnityPlayer;

public class LanMei {
	
    /**
     * Static, so every instance shares the context from the latest init call.
     */
    static Context mContext;
	
    static Activity mActivity;
	
	public void init(Activity activity){
        mActivity = activity;
        mContext = activity;
		VideoSdk.init(mContext, "YOUR_LANMEI_APP_KEY", "xiaomi006");
		// Readiness is only logged by lmReadyListenner; isCanPlay is what gates playback.
		VideoSdk.inReady(lmReadyListenner);
	}

	public void LanMeishowAD() {
        // When nothing can play, only a console line is printed and Unity gets no message.
        if (VideoSdk.isCanPlay()) {
           VideoSdk.playStimulateVideo(false, new OnPlayListenner() {
			@Override
			public void onVideoDetailClose() {
			}
			@Override
			public void onPlayFinish() {
				// Only a finished play sends the reward signal; the close, failure and download
				// callbacks do nothing.
				UnityPlayer.UnitySendMessage("Callback", "Finsh_AD", "true");
			}
			@Override
			public void onPlayFail(String error) {
				
			}
			@Override
			public void onDownloadAction() {
				
			}
		});
        }else{
            System.out.println("-------------------------LanMei---n0");
        }
	}

    private static OnReadyListenner lmReadyListenner = new OnReadyListenner() {
        @Override
        public void onNotReady(String error) {
            Log.e("蓝莓视频", "___________________________onNotReady : " + error);
        }
        @Override
        public void onIsReady() { // SDK 已初始化成功，可以调用后面的接口了
            Log.e("蓝莓视频", "___________________________onIsReady");
        }
    };


}
