/*
 * Payment channel contract: app and activity setup, purchase and order query reported through
 * PayListener, exit through ExitListener, and forwarding of activity lifecycle events.
 * McSdkManager holds one in its channel field.
 */
package com.cg.agl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface ChannelInterface {
	void appInit(Application context);

	void activityInit(Activity activity);

	void mcpay(int i, float price, String productName, PayListener psif);

	void doQuery(PayListener psif);

	void exit(ExitListener egif);

	void more();

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
