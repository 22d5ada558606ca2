/*
 * Hands the Application to McSdkManager.appInit at process start, before any activity is created.
 */
package com.cg;

import android.app.Application;

public class McApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        McSdkManager.getInstance().appInit(this);
    }
}
