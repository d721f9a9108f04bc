/*
 * Stand-in for the StartApp ad SDK's 3D banner, an ad service that is not rebuilt here: an empty
 * view that the layouts place; show and hide only set its visibility and leave a trace in the log.
 */
package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class Banner3D extends View {
	public Banner3D(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showBanner() {
		Log.i("Banner3D", "showBanner");
		setVisibility(VISIBLE);
	}

	public void hideBanner() {
		Log.i("Banner3D", "hideBanner");
		setVisibility(GONE);
	}
}
