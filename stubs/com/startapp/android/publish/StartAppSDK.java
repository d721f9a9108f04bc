/*
 * Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: init only leaves a
 * trace in the log.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init " + appId + " for " + context.getClass().getSimpleName());
	}
}
