/*
 * Wraps the Umeng analytics SDK behind UmentSDKInterface. init reads the channel and app key from
 * the manifest meta-data and starts UMConfigure, recording success in hasUmeng. Every later
 * lifecycle and event call is skipped unless that flag is set, so init must run first. Any
 * Throwable during init leaves the adapter silent.
 */
package com.cg.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cg.agl.UmentSDKInterface;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UmengAdapter implements UmentSDKInterface {
	private Context context;
	boolean hasUmeng = false;

	@Override
	public void init(Context context) {

		this.context = context;
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares none, and the resulting exception is
			// caught below, leaving hasUmeng false.
			String umengChannel = appInfo.metaData.getString("UMENG_CHANNEL");
			String umengAppKey = appInfo.metaData.getString("UMENG_APPKEY");
			System.out.println(umengChannel+"umd,"+umengAppKey);
			UMConfigure.init(context, umengAppKey, umengChannel,
					UMConfigure.DEVICE_TYPE_PHONE, null);
			hasUmeng = true;
		} catch (Throwable e) {
			hasUmeng = false;
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		if(hasUmeng)
			MobclickAgent.onResume(context);
	}

	@Override
	public void onPause() {
		if(hasUmeng)
			MobclickAgent.onPause(context);
	}

	@Override
	public void onEvent(String eventId) {
		if(hasUmeng) {
			System.out.println(eventId);
			MobclickAgent.onEvent(context, eventId);
		}
	}

	@Override
	public void onEventValue(String value) {
		if(hasUmeng) {
			System.out.println("onEnvntValue");
			System.out.println(value);
			// The map uses value as both key and entry, and the event is reported under the id
			// value with a count of 1.
			Map<String, String> values = new HashMap<String, String>();
			values.put(value, value);
			MobclickAgent.onEventValue(context, value, values, 1);
		}
	} 
}
