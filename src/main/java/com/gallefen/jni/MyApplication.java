/*
 * Keeps the running Application in a static field from onCreate, and starts the ad SDK only when
 * initOPPOAdsSDK is called.
 */
package com.gallefen.jni;

import android.app.Application;

import com.anythink.core.api.ATSDK;

public class MyApplication extends Application {

    public static MyApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    //初始化广告SDK
    public void initOPPOAdsSDK() {
        ATSDK.init(this, SdkConfig.APP_ID, SdkConfig.APP_KEY);
    }
}
