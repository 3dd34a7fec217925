/*
 * Reports game progress and purchase events to TalkingData. init stores the activity and reads the
 * package version name. It then starts TalkingDataGA with a channel from LianHeZhiFu, registers an
 * anonymous account keyed on the device ID, builds the event-name table and logs event 101.
 * TD_Event, TD_Pay and TD_PayScuess rely on the statics set there, so init must run first. TD_Pay
 * keeps an order ID that TD_PayScuess later reports as paid.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TongJi_TD {

	/**
	 * 统计事件
	 */
	
	static Activity	mActivity;
	static Context	mContext;
	
	public static String TDversion = "";
	
	public void init(Activity act_com){
		mActivity = act_com;
		mContext	= act_com;
		
		try {
			mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), 
		    		PackageManager.GET_META_DATA);
		    PackageManager manager = mActivity.getPackageManager();
		    PackageInfo packInfo = manager.getPackageInfo(mActivity.getPackageName(),0);
		    
		    // If the package lookup fails, the stack trace is printed and TDversion keeps its
		    // previous value.
		    TDversion = packInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		
		TalkingDataGA.init(mContext, "YOUR_TALKINGDATA_APP_ID", LianHeZhiFu.CHANNE_ID[LianHeZhiFu.biaoqianID]);
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(mContext));  
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);  
		// The version name read above is sent as the account's game server value.
		account.setGameServer(TDversion); 
        
		// The table must exist before TD_Event runs, because TD_Event reads map_event.
		TD_Event_Init();  
		TD_Event(101);//开始游戏
	}
	
	
	
	static Map<String,String> map_event;
	
	void TD_Event_Init(){
		// key_str and value_str are parallel arrays of 38 entries each, matched by index, and keys
		// are stored as decimal strings, so 101 becomes the key "101".
		int[] key_str = {
				101,102,103,104,105,106,107,108,		//教学
				801,802,803,804,805,806,
				201,202,203,204,205,206,207,208,209,
				301,302,303,304,305,306,307,308,309,310,311,312,313,314,315
		};
		String[] value_str = {
				"101进健康忠告",
				"102教学1完成",
				"103教学2完成",
				"104教学3完成",
				"105教学4完成",
				"106教学5完成",
				"107过第一关",
				"108第一关结算",
				
				"801统计签到",
				"802进小游戏次数",
				"803兑换安吉拉",
				"804兑换汉克狗",
				"805兑换金杰猫",
				"806兑换狗狗本",
				
				"201金币不足推20元礼包",
				"202金币不足领20元礼包",
				"203弹出付费20元界面",
				"204金币不足买超值礼包",
				"205金币不足领超值礼包",
				"206付费超值礼包",
				"207强化金币不足买无限体力",
				"208强化金币不足领无限体力",
				"209强化金币不足付费无限体力",
				"301进入签到界面",
				"302点双倍领取",
				"303广告播放完成",
				"304进失败界面",
				"305点复活广告",
				"306复活视频播完",
				"307进主界面",
				"308主界面播视频",
				"309领金币视频播完",
				"310进星星界面",
				"311点星星广告",
				"312领星星视频播完",
				"313进体力不足界面",
				"314点体力广告",
				"315领体力视频播完"
		};
		
		map_event = new HashMap<String, String>();
		for(int i= 0;i < key_str.length ; i++){
			map_event.put("" + key_str[i], value_str[i]);
		}
		
	}
	
	
	public static void TD_Event(int id){
		//***********************统计渠道***************************** 
		Map<String, Object> TDMap = new HashMap<String, Object>();
		TDMap.put("事件统计", "游戏步骤");
		// The event name is looked up by the id's decimal string, and an id outside the table
		// gives null from the map.
		TalkingDataGA.onEvent(map_event.get(""+ id), TDMap);
	}
	
	/**
	 * Holds the order ID built from a millisecond timestamp plus the device ID, so TD_PayScuess
	 * reports the same order; a second TD_Pay before success replaces it.
	 */
	static String orderID_str;
	public static void TD_Pay(int id){
		
		//***********************统计渠道***************************** 
		//参数1：订单号(商家自定义)
		//参数2：物品 
		//参数3：金额  充值金额，为人民币
		//参数4：类型  若没有参数可不填
		//参数5底金币数量  购买的数量，若没有参数可不填 
		//参数6：渠道  为空则为应用默认渠道
		orderID_str = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").
				format(new Date()) + TalkingDataGA.getDeviceId(mContext);
		// id runs from 1 to 9 and indexes both arrays at id - 1; payPrice is in hundredths of a
		// yuan divided by 100.0, so id 1 sends 6.0 CNY and id 9 sends 0.01.
		TDGAVirtualCurrency.onChargeRequest(orderID_str, 
				payName[id-1], payPrice[id-1] / 100.0, "CNY", 1.0,
				LianHeZhiFu.CHANNE_ID[LianHeZhiFu.biaoqianID]);
	}
	
	static String[] payName = {
			"600金币",		//1
			"1200金币",		//2
			"2500金币",		//3
			"复活",			//4
			"惊喜礼包",		//5
			"优惠礼包",		//6
			"超值大礼包",	//7
			"无限体力礼包",	//8
			"1分钱礼包",		//9
	};
	/**
	 * Lines up with payName by index, so both arrays must keep nine entries in the same order.
	 */
	static int[] payPrice = {
		600, 1000, 2000, 600, 2000,
		2000,2000, 2000, 1
	};
	
	
	public static void TD_PayScuess(){
		
		//***********************统计渠道***************************** 
		//参数1：订单号
		TDGAVirtualCurrency.onChargeSuccess(orderID_str);
	}
}
