/*
 * Routes purchase requests to MiCommplatform payment and to UnitedPay, and reads the UnitedPay
 * service tags that MainActivity uses for ad and promotion choices. LianHe_Pay stores the item
 * index in the static paySDK_payID, records the attempt with TongJi_TD and posts to Pay_handler,
 * whose handler runs MIPay. MIPay reads that same field to pick the product code. On success,
 * Pay_Success counts the payment and sends the index to the Unity object Callback. UnitedPay's pay
 * callback stores its ResultCallback and posts to SDK_Pay_mHandler, which also ends in
 * Pay_Success.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lemuellabs.payment.ResultCallback;
import com.lemuellabs.payment.UnitedListener;
import com.lemuellabs.payment.UnitedPay;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class LianHeZhiFu implements UnitedListener{
	/**
	 * Index of the item being bought, shared by LianHe_Pay, MIPay and Pay_Success; the item arrays
	 * below use this index, with slot 0 empty.
	 */
	static int paySDK_payID;
	
	static Context mContext;
	static Activity mActivity;	
	
	/**
	 * Selects the entry in LHSDK_BIAOQIAN and CHANNE_ID; index 0 is an empty string in both.
	 */
	public static final int biaoqianID = 1;
	public static String[] LHSDK_BIAOQIAN = new String[] { 
		"",//biaoqianID = 0
		"ppl/dzppq_100_xiaomi_20180621" //biaoqianID = 1
		};
	
    public static String[] CHANNE_ID= new String[] { 
        "",//biaoqianID = 0
        "弹珠泡泡球_xiaomi" //biaoqianID = 1
        };

	static String[] payName =  new String[]{
		"",
		"600金币",
		"1200金币",
		"2500金币",
		"复活",
		"惊喜礼包",
		"优惠礼包",
		"超值大礼包",
		"无限体力礼包",
		"1分钱礼包"
	};
    
    static ResultCallback lianhe_paycallback;
    static int PaySDK_Chanel;
	
	/**
	 * Each entry is the matching payprice_String amount times 100, e.g. index 2 holds 1000 for
	 * "10.00" and index 9 holds 1 for "0.01".
	 */
	static int[] payPrice={0,600,1000,2000,600,2000,2000,2000,2000,1};
	static String[] payprice_String=new String[]{ 
	    "",//0
        "6.00",//1
        "10.00",//2
        "20.00",//3
        "6.00",//4
        "20.00",//5
        "20.00",//6
        "20.00",//7
        "20.00",//8
        "0.01"//9
        };	


	public void init(Activity activity){
        mActivity = activity;
        mContext = activity;
	    // create must run before any getInstance call in this class, including those in
	    // getNumFromKey and getBoolFromKey.
	    UnitedPay.create(mContext, LHSDK_BIAOQIAN[biaoqianID]);
        UnitedPay.getInstance().setUnitedListener(this);
        System.out.println("------------BiaoQian:"+LHSDK_BIAOQIAN[biaoqianID]);
        return;
	}
	
    /**
     * Returns the lowest i in 0..3 whose tag name_i is enabled, or 0 if none is. For name "gg5"
     * with only gg5_2 and gg5_3 enabled, the result is 2. An enabled name_0 and no enabled tag
     * both give 0.
     */
    public static int getNumFromKey(String name_str){
        int result_num = 0;
        for (int i = 0; i <= 3; i++)
        {
            String tar_key = String.format("%s_%d", name_str, i);
            
            if (UnitedPay.getInstance().serviceTagEnabled(tar_key))
            {
                result_num = i;
                break;
            }
        }

        return result_num;
    }
    
    public static boolean getBoolFromKey(String name_str){
        return UnitedPay.getInstance().serviceTagEnabled(name_str);
    }

	/**
	 * Any message triggers MIPay; the item comes from paySDK_payID, not from the message's what
	 * value.
	 */
	static Handler Pay_handler = new Handler(){
		public void handleMessage(Message msg) {
			MIPay();
			super.handleMessage(msg);}
	};	
	
    /**
     * Any message triggers Pay_Success, which reports the current paySDK_payID.
     */
    static Handler SDK_Pay_mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                    Pay_Success();
                }
		
    };
    
	public void LianHe_Pay(int id){
        paySDK_payID = id;
        // The index is stored before posting because MIPay reads the static field only when the
        // handler runs.
        TongJi_TD.TD_Pay(id);
        System.out.println("--------------paySDK_payID = "+paySDK_payID);
		Message message = new Message();
		message.what = paySDK_payID;
		message.obj = "pay";	
		Pay_handler.sendMessage(message);		
	}
	
	
    /**
     * 联合SDK 支付回调
     */
    public void complete(int payment, boolean success) {
    }

    public void cancel(int payment)
    {

    }
    
	public static void MIPay(){	
        MiBuyInfo mibuyInfo = new MiBuyInfo();
        // A new random UUID per call gives each purchase its own order id.
        mibuyInfo.setCpOrderId(UUID.randomUUID().toString());
        // Index 0 maps to an empty product code.
        mibuyInfo.setProductCode(MI_PayCode[paySDK_payID]);
        mibuyInfo.setCount(1);
        MiCommplatform.getInstance().miUniPay(mActivity, mibuyInfo, new OnPayProcessListener() {
        	@Override
        	public void finishPayProcess(int code) {
        		// Codes -18005 and 0 both grant the item; any other code ends without counting the
        		// payment or telling Unity.
        		switch (code) {
                    case -18005:
        	        	Pay_Success();
                        break;
                    case 0:
                    	Pay_Success();
                    	//用户支付成功。未接入应用内购SDK的游戏可通过此回调进行发货。
                    	//接入了应用内购SDK的游戏，需要在 onConsumeFinished 购回调中进行发货。
                        break;
                    default:
                        break;
                }
        	}
        });
	}
	
	
	public static final String[] MI_PayCode = new String[] { 
		"",
		"com.xiaomi.migc.BV1",
		"com.xiaomi.migc.BV2",
		"com.xiaomi.migc.BV3",
		"com.xiaomi.migc.BV4",
		"com.xiaomi.migc.BV5",
		"com.xiaomi.migc.BV6",
		"com.xiaomi.migc.BV7",
		"com.xiaomi.migc.BV8",
		"com.xiaomi.migc.BV9"
		};
	
	public static void Pay_LHSuccess()
	{
		// Reports to the callback saved by pay, so pay must have run first.
		lianhe_paycallback.complete(true);
        TongJi_TD.TD_PayScuess();
        return;
	}
	
	public static void Pay_Success() {
        TongJi_TD.TD_PayScuess();
        // The index goes to Unity as its decimal string, e.g. 3 becomes "3".
        UnityPlayer.UnitySendMessage("Callback", "paySuccess", paySDK_payID+"");
	}
	
	public static void PayFail(){
	    lianhe_paycallback.complete(false);
	}

    @Override
    public void pay(int payment, int id, int channel, ResultCallback callback) {
        // Only the callback and channel are kept; payment and id are not stored.
        lianhe_paycallback = callback;
        PaySDK_Chanel = channel;
        Message message = Message.obtain();
        message.obj = "PayByOtherSDK";
        SDK_Pay_mHandler.sendMessage(message);
    }
	

}
