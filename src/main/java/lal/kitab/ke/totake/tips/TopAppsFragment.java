/*
 * Provides a fragment page that shows a title and a WebView loading the decoded encodedExitUrl,
 * but only when online and ExitADSNew.myAdsEnabled is "1"; otherwise both are hidden. The static
 * fields declared below are separate from ExitADSNew's, and the shown code reads only ExitADSNew's
 * flags.
 */
package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.httphelper.json.StringDecoder;

import java.io.InputStream;

import org.json.JSONObject;

public class TopAppsFragment extends Fragment {
	private WebView webView;
	private TextView titleText;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.topnewapps_screen, container,
				false);
		// Any exception during lookup or WebView setup is ignored and the inflated view is still
		// returned.
		try {
			titleText = (TextView) view.findViewById(R.id.txtc);
			webView = (WebView) view.findViewById(R.id.webView);
			if (ConnectivityChecker.isNetworkAvailable(getActivity())) {
				// The check uses ExitADSNew's flag, which ConfigLoadTask updates, not this class's
				// own myAdsEnabled.
				if (ExitADSNew.myAdsEnabled.equalsIgnoreCase("1")) {
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					webView.loadUrl(StringDecoder.decode(ConnectivityChecker.encodedExitUrl));
					webView.setBackgroundColor(Color.TRANSPARENT);
					titleText.setVisibility(View.VISIBLE);
					webView.setVisibility(View.VISIBLE);
				} else {
					// Offline and flag-off give the same result: title and WebView are both
					// hidden.
					titleText.setVisibility(View.GONE);
					webView.setVisibility(View.GONE);
				}
			} else {
				titleText.setVisibility(View.GONE);
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
		return view;
	}

	static JSONObject cachedJson = null;
	static String text = "";
	public static String keyL = "l";
	static InputStream inputStream = null;
	static JSONObject jObj = null;
	static String json = "";

	public static String keyI = "i";
	/**
	 * Evaluated when this class loads, using packageName as it is at that moment.
	 */
	public static String adsUrl = StringDecoder.decode(ConnectivityChecker.encodedHost)
			+ ConnectivityChecker.packageName + ".php";
    
	public static String adsEnabled = "0";
	public static String myAdsEnabled = "0";
}
