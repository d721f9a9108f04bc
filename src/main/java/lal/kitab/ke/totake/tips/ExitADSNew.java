/*
 * Shows an exit screen whose WebView loads a decoded page when the device is online, with one
 * button that closes the screen and one that returns to Start. The class also holds shared static
 * state. fetchJson downloads and parses one JSON object. adsEnabled and myAdsEnabled start at "0"
 * until Start's ConfigLoadTask overwrites them with server values, and every screen compares them
 * with "1" to decide whether ads and web promotions appear.
 */
package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.httphelper.json.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitADSNew extends Activity {
	private WebView webView;
	private Button exitButton,returnButton;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitads);
		// Any exception during view lookup or WebView setup is ignored, so the screen still gets
		// its two buttons, just without web content.
		try {
			webView = (WebView) findViewById(R.id.webView);
			if (ConnectivityChecker.isNetworkAvailable(this)) {
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl(StringDecoder.decode(ConnectivityChecker.encodedExitUrl));
				webView.setBackgroundColor(Color.TRANSPARENT);
				 webView.setVisibility(View.VISIBLE);
			} else {
				// Offline, the WebView is removed from the layout rather than left blank.
				webView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
		exitButton = (Button) findViewById(R.id.Exitapps);
		returnButton = (Button) findViewById(R.id.Reteunsapps);

		exitButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();

			}
		});
		returnButton.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("InlinedApi")
			public void onClick(View v) {
				Intent myIntent = new Intent(ExitADSNew.this.getApplicationContext(),Start.class);
				// These flags clear the existing activities so Start opens as the only screen;
				// this activity then finishes itself.
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
				finish();

			}
		});

	}
	static JSONObject cachedJson = null;
	static String text = "";
	public static String keyL = "l";
	static InputStream inputStream = null;
	static JSONObject jObj = null;
	static String json = "";

	/**
	 * Joins the response body line by line into one string, dropping the line breaks, and parses
	 * it as a JSONObject. A read error after connecting is printed and leaves the text empty, so
	 * parsing fails and null is returned, as it is for any non-object body. The text and result
	 * are also stored in the static json and jObj.
	 */
	public static JSONObject fetchJson(String url) {

		StringBuilder sb = new StringBuilder();
		HttpURLConnection urlConnection = null;

		try {
			urlConnection = (HttpURLConnection) new URL(url)
					.openConnection();
			InputStream in = new BufferedInputStream(
					urlConnection.getInputStream());
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(in));
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			urlConnection.disconnect();
		}
		json = sb.toString();
		try {
			jObj = new JSONObject(json);
		} catch (JSONException e) {
			Log.e("ExitADS.java", "Error parsing data " + e.toString());
			jObj = null;
		}

		return jObj;
	}

	public static String keyI = "i";
	/**
	 * Built once at class load, so it uses whatever packageName held at that moment. Later changes
	 * to ConnectivityChecker.packageName do not alter it.
	 */
	public static String adsUrl = StringDecoder.decode(ConnectivityChecker.encodedHost)
			+ ConnectivityChecker.packageName + ".php";
	/**
	 * Set from the server's "ID" field. Any value other than "1", ignoring case, keeps the
	 * StartApp ads off.
	 */
	public static String adsEnabled = "0";
	/**
	 * Set from the server's "myadsID" field. A value of "1" enables the promo WebViews and routes
	 * Back on Start to this exit screen.
	 */
	public static String myAdsEnabled = "0";
}
