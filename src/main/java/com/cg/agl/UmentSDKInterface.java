/*
 * Analytics contract: init with a Context, resume and pause hooks, and event reporting.
 */
package com.cg.agl;

import android.content.Context;

public interface UmentSDKInterface {
	void init(Context context);

	void onResume();

	void onPause();

	void onEvent(String eventId);

	void onEventValue(String value);
}
