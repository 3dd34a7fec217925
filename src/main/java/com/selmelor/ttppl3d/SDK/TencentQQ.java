/*
 * Manages QQ login through the Tencent SDK and keeps the openid, access token and expiry in static
 * fields backed by the QQ_Info shared preferences. init loads any saved values and restores them
 * into the Tencent instance when all three exist. It then always starts a login, whose result
 * reaches QQ_listener via MainActivity.onActivityResult. A completed login overwrites the static
 * fields and saves them, so the next init can restore them. QQ_Request_listener implements every
 * request callback with an empty body.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class TencentQQ {
    public static Tencent mTencent;
    static Activity mActivity;
    /**
     * Set by init; QQ_listener.onComplete writes through it, so init must run before a login
     * completes.
     */
    public static SharedPreferences sp;
    
    public static String QQ_openID=null;
    public static String QQ_accessToken=null;  
    public static String QQ_expiresIn=null; 
	public static String Oauth_consumer_key=null;
	public static String QQ_AppID="YOUR_QQ_APP_ID";
	
	public void init(Activity activity){
		mActivity = activity;
        sp = mActivity.getSharedPreferences("QQ_Info",Context.MODE_PRIVATE);
        // A missing key yields null, which later skips the session restore.
        QQ_openID = sp.getString("openid", null);
        QQ_accessToken = sp.getString("access_token", null);
        QQ_expiresIn = sp.getString("expires_in", null);
        
		mTencent = Tencent.createInstance(QQ_AppID, mActivity.getApplicationContext()); 

        // All three must be present; if any one is missing, none is applied to mTencent.
        if (QQ_openID != null && QQ_accessToken != null && QQ_expiresIn != null)
        {
            mTencent.setOpenId(QQ_openID);
            mTencent.setAccessToken(QQ_accessToken, QQ_expiresIn);
        }
        // Login with scope "all" is requested on every init, even after a session is restored.
        mTencent.login(mActivity, "all", TencentQQ.QQ_listener);
	}
	
	public static IUiListener QQ_listener = new IUiListener() {

	    @Override
	    public void onCancel() {
	    	System.out.println("--------------QQ-----onCancel");
	    }

	    @Override
	    public void onComplete(Object response) {
	        // A null response leaves the previous credentials untouched.
	        if (null == response) {
	            return;
	        }
	        // Expects a JSONObject. getString throws JSONException for an absent key, so if
	        // access_token is missing, QQ_openID is already updated while nothing is saved.
	        JSONObject info_json = (JSONObject) response;
	        try{
	            QQ_openID = info_json.getString("openid");
	            QQ_accessToken = info_json.getString("access_token");
	            QQ_expiresIn = info_json.getString("expires_in");
	            // Each key is committed synchronously in its own edit.
	            sp.edit().putString("openid", QQ_openID).commit();
	            sp.edit().putString("access_token", QQ_accessToken).commit();
	            sp.edit().putString("expires_in", QQ_expiresIn).commit();
	        } catch (JSONException e) {  
	            e.printStackTrace();  
	        }
	    }

	    @Override
	    public void onError(UiError arg0) {
	    	System.out.println("-----------------QQ----onError:code:" + arg0.errorCode + ", msg:" + arg0.errorMessage + ", detail:" + arg0.errorDetail);
	        
	    }  

	};
	
	static IRequestListener QQ_Request_listener = new IRequestListener() {  
	     @Override  
	     public void onUnknowException(Exception arg0) {  
	     }  
	       
	     @Override  
	     public void onSocketTimeoutException(SocketTimeoutException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onMalformedURLException(MalformedURLException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onJSONException(JSONException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onIOException(IOException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onHttpStatusException(HttpUtils.HttpStatusException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onConnectTimeoutException(ConnectTimeoutException arg0) {  
	           
	     }  
	       
	     @Override  
	     public void onComplete(JSONObject arg0) {  
	          
	     }  
	 };  
}
