/*
 * Hosts the Unity game. onCreate builds and initializes the ad, analytics, payment and QQ login
 * helpers, then initializes MiCommplatform and logs in, showing the login result as a toast. Its
 * public methods let callers pay, exit, log events, read QQ credentials and choose which ads and
 * promotions to show. Ad display takes two steps: getShowType_AD stores the slot in static fields
 * and computes an ad type from UnitedPay tags, and Show_AD later acts on that stored type, so it
 * depends on a prior getShowType_AD call.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.selmelor.ttppl3d.UnityPlayerActivity;
import com.tencent.tauth.Tencent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MainActivity extends UnityPlayerActivity {
	
	static Context mContext;
	static Activity mActivity;

	static YouTou m_youtou;
	static LanMei m_lanmei;
	static TongJi_TD m_tongji_TD;
	static LianHeZhiFu m_lianhezhifu;
	static TencentQQ m_tencentQQ;
    public static int ShowID;//显示的广告位ID
    public static int WhereID;//拿广告显示类型的广告位ID
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Static copies let the static Handler and the login listener reach the activity.
        mActivity = this;
        mContext = this;
		m_youtou = new YouTou();
		m_youtou.init(this);
		
		m_lanmei = new LanMei();
		m_lanmei.init(this);
		
		m_tongji_TD = new TongJi_TD();
		m_tongji_TD.init(this);
		
		m_lianhezhifu = new LianHeZhiFu();
		// LianHeZhiFu.init calls UnitedPay.create, which the tag lookups in getShowType_AD and
		// getShowType_TS rely on.
		m_lianhezhifu.init(this);

		m_tencentQQ = new TencentQQ();
		m_tencentQQ.init(this);

		// Runs last and needs mActivity, which is set above.
		XiaoMi_initSDK();
	}
	
    private static void XiaoMi_initSDK(){
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(mActivity, appInfo);
        
        MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo arg1) {
                //0：登陆成功；-18006：操作正在进行中；其他：登陆失败
                if (code == 0) {
                    // Each result is forwarded as a what value for MiLoginhandler: 30000 for
                    // success, 70000 for in progress, 40000 for any other code.
                    MiLoginhandler.sendEmptyMessage(30000);
                }
                else if (-18006 == code) {
                    MiLoginhandler.sendEmptyMessage(70000);
                }
                else{                        	
                    MiLoginhandler.sendEmptyMessage(40000);
                }
            }
        });
    }
    
    private static Handler MiLoginhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value is ignored.
            switch (msg.what){
                case 30000: 
                    Toast.makeText(mContext,"登录成功",Toast.LENGTH_SHORT).show();
                	break;
                case 40000:
                    Toast.makeText(mContext,"登录失败",Toast.LENGTH_SHORT).show();
                	break;
                case 70000:
                    Toast.makeText(mContext,"正在执行，不要重复操作",Toast.LENGTH_SHORT).show();
                    break;   
            }
        }
    };
    
    public void UnityPay(int id){  
    	
        System.out.println("------------------------------UnityPay:"+id);
    		// The id passes straight through and becomes the item index for LianHeZhiFu's arrays.
    		m_lianhezhifu.LianHe_Pay(id);
    	
    }
    
    public void UnityExit(){
    	MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
    	    @Override
    	    public void onExit(int code) {
    	        Log.e("errorCode===", String.valueOf(code));
    	        // Only code 10001 finishes the activity and ends the process; any other code
    	        // leaves the game running.
    	        if(code == 10001){
    	        	mActivity.finish();
    	        	System.exit(0);
    	        }	        
    	    }
    	});
    }
    
    public void TD_tongji(int tmp_id){
    	TongJi_TD.TD_Event(tmp_id);
    }

    /**
     * Holds the type from the latest getShowType_AD call for Show_AD; its starting value of 0
     * shows nothing.
     */
    static int result_ad_type=0;
    public int getShowType_AD(int where_id,int show_id){
    	WhereID = where_id;
        ShowID = show_id;
        result_ad_type = 0;	
    	// Checks tags gg<show_id>_0 through _3; e.g. show_id 7 with only gg7_1 enabled returns 1.
    	result_ad_type=LianHeZhiFu.getNumFromKey("gg"+show_id);
        System.out.println("-------------------getShowType_AD--show_id---"+show_id+"  -result---"+result_ad_type);
        return result_ad_type;
    }
    public void Show_AD(){
    	// Type 1 shows YouTou with the stored ShowID, type 2 plays a LanMei video, and 0 or 3 show
    	// nothing.
    	switch(result_ad_type) {
        case 0:
        	break;
        case 1:
        	m_youtou.showAD(ShowID);
        	break;
        case 2:
        	m_lanmei.LanMeishowAD();
        	break;
    	}
    }
    
    public int getShowType_TS(int tuisong_id){
        int result=0;	
        // Id 4 reads the pbyf tag inverted: enabled gives 0, disabled gives 1. Other ids read
        // ts<id> directly, so ts2 enabled gives 1.
        if (tuisong_id == 4)
        {
            boolean pbyf_flag=LianHeZhiFu.getBoolFromKey("pbyf");
            if (pbyf_flag)
                result = 0;
            else
                result = 1;
        
        }
        else
        {
            boolean tuisong_flag=LianHeZhiFu.getBoolFromKey("ts"+tuisong_id);
            System.out.println("-------------------------getShowType_TS---"+tuisong_id+"---result"+tuisong_flag);
            if (tuisong_flag)
                result = 1;
            else
                result = 0;
        }
        return result;
    }
    
    public String getQQ_openID(){
    	// These getters return TencentQQ's static fields, filled from preferences or a login; each
    	// is null until one of those supplies it.
    	return TencentQQ.QQ_openID;
    }
    
    public String getQQ_accessToken(){
    	return TencentQQ.QQ_accessToken;
    }
    
    public String getQQ_expiresIn(){
    	return TencentQQ.QQ_expiresIn;
    }

    public String getOauth_consumer_key(){
    	// Returns the app id, not the Oauth_consumer_key field.
    	return TencentQQ.QQ_AppID;
    }
    
    @Override  
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {  
        // Hands the login activity result to Tencent so QQ_listener receives it.
        Tencent.onActivityResultData(reqCode, resultCode, data, TencentQQ.QQ_listener);  
    }
}
