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
	boolean hasym = false;

	@Override
	public void init(Context context) {

		this.context = context;
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			String umenChannel = appInfo.metaData.getString("UMENG_CHANNEL");
			String UMENG_APPKEY = appInfo.metaData.getString("UMENG_APPKEY");
			System.out.println(umenChannel+"umd,"+UMENG_APPKEY);
			UMConfigure.init(context, UMENG_APPKEY, umenChannel,
					UMConfigure.DEVICE_TYPE_PHONE, null);
			hasym = true;
		} catch (Throwable e) {
			hasym = false;
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		if(hasym)
			MobclickAgent.onResume(context);
	}

	@Override
	public void onPause() {
		if(hasym)
			MobclickAgent.onPause(context);
	}

	@Override
	public void onEvent(String eventId) {
		if(hasym) {
			System.out.println(eventId);
			MobclickAgent.onEvent(context, eventId);
		}
	}

	@Override
	public void onEventValue(String value) {
		if(hasym) {
			System.out.println("onEnvntValue");
			System.out.println(value);
			Map<String, String> map_value = new HashMap<String, String>();
			map_value.put(value, value);
			MobclickAgent.onEventValue(context, value, map_value, 1);
		}
	} 
}
