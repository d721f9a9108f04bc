/*
 * Launch screen of the app. onCreate records the package and app names, and when online it starts
 * ConfigLoadTask. That task fetches ExitADSNew.adsUrl in the background, stores the "ID" and
 * "myadsID" values in the shared flags, then on the UI thread starts StartApp and shows or hides
 * the promo WebView. Four image buttons open MainActivity, the store rating page, the developer's
 * listing or a share chooser. Back goes to ExitADSNew or to a confirmation dialog, depending on
 * the network and myAdsEnabled.
 */
package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.httphelper.json.StringDecoder;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Start extends Activity implements View.OnClickListener {

	private ImageView startButton, rateButton, moreAppsButton, shareButton;
	private StartAppAd startAppAd;
	private WebView webView;

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assign Package
		ConnectivityChecker.packageName = getPackageName();
		// permitAll removes all StrictMode thread checks for the main thread, so network or disk
		// calls made there are not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// When offline, no config is loaded and the flags keep their current values, which are "0"
		// in a fresh process.
		if (ConnectivityChecker.isNetworkAvailable(this.getApplicationContext()))
			new ConfigLoadTask().execute();
		// Assign(obtain) app name
		ConnectivityChecker.appName = getResources().getString(
				R.string.app_name);
		// onPostExecute always runs after onCreate has returned, so this layout, including its
		// webView, is in place before the task looks up views.
		setContentView(R.layout.startupscreen);
		// Call for binding views
		bindViews();
	}

	/**
	 * All four images share this activity as their listener, and onClick tells them apart by view
	 * id.
	 */
	private void bindViews() {
		// associate variables with individual ImageViews
		startButton = (ImageView) findViewById(R.id.img_devadsstart);
		rateButton = (ImageView) findViewById(R.id.img_devadssavephoto);
		moreAppsButton = (ImageView) findViewById(R.id.img_devadshotapp);
		shareButton = (ImageView) findViewById(R.id.img_devadsshareapp);

		// add listeners to ImageViews
		startButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		moreAppsButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
	}

	public static String keyH = "h";

	@Override
	public void onClick(View v) {

		// Starting needs a network. The ad is shown only when the flag is "1" and ConfigLoadTask
		// has already created startAppAd; until then a tap just opens MainActivity.
		if (v.getId() == R.id.img_devadsstart) {
			if (ConnectivityChecker.isNetworkAvailable(this
					.getApplicationContext())) {
				Intent startActivityIntent = new Intent(this,
						MainActivity.class);
				startActivity(startActivityIntent);
				if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")){
						if (startAppAd != null) {
					startAppAd.showAd(); 
				}
			}
			} else
				Toast.makeText(this.getApplicationContext(),
						"Please Cheack Your Internet Connection !!!",
						Toast.LENGTH_SHORT).show();

		} else if (v.getId() == R.id.img_devadssavephoto) {

			// If no app handles the market: link, startActivity throws and the catch opens the
			// same listing over https instead.
			try {
				Intent rateIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ getPackageName()));
				startActivity(rateIntent);
			} catch (Exception e) {
				Intent webIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ getPackageName()));
				startActivity(webIntent);
			}
		} else if (v.getId() == R.id.img_devadshotapp) {
			try {
				// Uses the same market-then-https fallback for the developer search page;
				// developerName is inserted into the URL as it stands.
				Intent MoreAppsIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:"
								+ ConnectivityChecker.developerName));
				startActivity(MoreAppsIntent);
			} catch (Exception e) {
				Intent MoreAppsIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id="
								+ ConnectivityChecker.developerName));
				startActivity(MoreAppsIntent);
			}

		} else if (v.getId() == R.id.img_devadsshareapp) {
			try {
				Intent myIntent = new Intent(Intent.ACTION_SEND);
				myIntent.setType("text/plain");
				// With appName set to the app_name resource in onCreate, the text reads "-<app
				// name>", the store line, then the https listing link for this package.
				String shareBody = "-" + ConnectivityChecker.appName
						+ "\nNow Android App on Google Play Store"
						+ "\nhttps://play.google.com/store/apps/details?id="
						+ getPackageName();
				myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(myIntent, "Share app using"));
			} catch (Exception e) {
			}

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// startAppAd is only created once ConfigLoadTask finishes, so it can still be null here.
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

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// The default back handling is never called. Leaving happens either through ExitADSNew,
		// when online with myAdsEnabled "1", or through the dialog's Yes. Any exception is
		// ignored, so Back then does nothing.
		try {
			if (ConnectivityChecker.isNetworkAvailable(this
					.getApplicationContext())) {
				if (ExitADSNew.myAdsEnabled.equalsIgnoreCase("1")) {
					Intent i = new Intent(this, ExitADSNew.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);

					// Adding buttons
					builder.setMessage("Are you sure want to Exit ?");
					// Because the dialog is cancelable, tapping outside it or pressing Back
					// dismisses it and keeps the app open.
					builder.setCancelable(true);

					builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@SuppressLint("InlinedApi")
						@Override
						public void onClick(DialogInterface dialog, int id) {
							try {
								Start.this.finish();

							} catch (Exception e) {
							}
						}
					});

					builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
					AlertDialog alert = builder.create();
					alert.show();

				}

			} else {
				// Offline, the exit screen is skipped, since its WebView would be hidden anyway,
				// and the same confirmation dialog is used.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);

				builder.setMessage("Are you sure want to Exit ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							@SuppressLint("InlinedApi")
							@Override
							public void onClick(DialogInterface dialog, int id) {
								try {
									Start.this.finish();
								} catch (Exception e) {
								}
							}

						});
				builder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();

			}
		} catch (Exception e) {
		}
	}

	/**
	 * An inner class so that onPostExecute can assign Start's startAppAd and webView fields.
	 * doInBackground ignores its url arguments and always fetches ExitADSNew.adsUrl.
	 */
	public class ConfigLoadTask extends AsyncTask<String, String, String> {
		JSONArray jsonItems = null;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... urls) {
			try {
				// A null result leaves both flags unchanged. Both reads share one try, so a
				// missing "ID" also skips "myadsID", while a missing "myadsID" keeps the "ID"
				// value that was already stored.
				JSONObject config = ExitADSNew.fetchJson(ExitADSNew.adsUrl);
				if (config != null) {
					try {
						ExitADSNew.adsEnabled = config.getString("ID");
						ExitADSNew.myAdsEnabled = config.getString("myadsID");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
			}
			// The result is not used; onPostExecute reads the static flags instead.
			return null;
		}

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		protected void onPostExecute(String results) {
			// This is the first place Start creates startAppAd, so button taps and lifecycle calls
			// before this point skip ads.
			if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
					startAppAd = new StartAppAd(Start.this);
				StartAppSDK.init(Start.this, ConnectivityChecker.startAppId,
						false);

			}
			try {
				
				// The WebView is shown only if myAdsEnabled is "1" and the device is still online;
				// in every other case it is hidden. Exceptions, such as a missing view, are
				// ignored.
				if (ExitADSNew.myAdsEnabled.equalsIgnoreCase("1")) {
					webView = (WebView) findViewById(R.id.webView);
					if (ConnectivityChecker.isNetworkAvailable(Start.this)) {
						webView.getSettings().setJavaScriptEnabled(true);
						webView.getSettings().setLoadWithOverviewMode(true);
						webView.getSettings().setUseWideViewPort(true);
						webView.loadUrl(StringDecoder.decode(ConnectivityChecker.encodedWebUrl));
						webView.setBackgroundColor(Color.TRANSPARENT);
						webView.setVisibility(View.VISIBLE);
					} else {
						webView.setVisibility(View.GONE);
					}
				} else {
					webView = (WebView) findViewById(R.id.webView);
					webView.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}
		}
	}
}
