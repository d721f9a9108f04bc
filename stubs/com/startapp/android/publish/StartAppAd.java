/*
 * Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it shows no ad and
 * uses no network; each call only leaves a trace in the log.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
		Log.i(TAG, "created for " + context.getClass().getSimpleName());
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}
}
