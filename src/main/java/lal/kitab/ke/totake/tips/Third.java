/*
 * Opens a detail screen that loads into a WebView the remote HTML page chosen by the "position"
 * extra. The StartApp object, its banner and the resume/pause forwarding are gated by
 * ExitADSNew.adsEnabled, as on the other screens.
 */
package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class Third extends Activity {
	private StartAppAd startAppAd;
	private Banner3D bannerView;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag is read once, so a config that arrives later does not enable ads on this
		// instance.
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
		startAppAd = new StartAppAd(this);
		StartAppSDK.init(this, ConnectivityChecker.startAppId, false);
		}
		setContentView(R.layout.third);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		
		// A missing or mistyped banner view is ignored, and the page still loads.
		try{
			bannerView = (Banner3D) findViewById(R.id.startApp3DBanner);
			if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
			bannerView.showBanner(); }else{
			bannerView.hideBanner();
			}
		}catch(Exception e){}
		// Without the extra, position is 0. For position 3 the URL ends in "lal3.html". JavaScript
		// is left at the WebView default here.
		int position = getIntent().getIntExtra("position", 0);
		WebView webView = (WebView) findViewById(R.id.webview1);
		
		webView.loadUrl("http://publisher.example/GuideApps/lal_kitab/lal" + position + ".html");

	}

	/**
	 * Home/Up finishes the screen, and true is returned for every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finish();
			break;
		}
		return true;
	}

	public static String keyU = "u";
	@Override
	public void onResume() {
		super.onResume();
		// The null check covers a flag that turned "1" after onCreate.
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) 
			if (startAppAd != null)
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) 
			if (startAppAd != null)
		startAppAd.onPause();
	}

}
