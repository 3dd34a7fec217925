/*
 * Loads the UnitedPay SDK via UnitedPayLoader when the application starts, before any activity is
 * created.
 */
package com.selmelor.ttppl3d.SDK;

import android.app.Application;

import com.selmelor.helper.UnitedPayLoader;

public class MyApplication extends Application {
	@Override  
    public void onCreate() {  
        super.onCreate();  
        /** 
         * 初始化并加载联合支付SDK。 
         */  
        UnitedPayLoader.loadSdk(this);  
    }  
}
