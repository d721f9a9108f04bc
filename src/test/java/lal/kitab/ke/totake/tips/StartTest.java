/*
 * Robolectric tests for Start, whose background load fills ExitADSNew's static flags from a JSON
 * config fetched from adsUrl. By default adsUrl points at local port 9, where launch() expects the
 * load to fail. startWithConfig instead serves a chosen JSON body from an in-process HttpServer.
 * In both cases Launch.finishBackgroundWork waits for the AsyncTask load and runs what it posted
 * to the main thread before any assertion. The test then checks the buttons, the web page, the
 * store intents, and how the back key depends on own ads and connectivity. offline() is shared
 * with ScreensTest.
 */
package lal.kitab.ke.totake.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.httphelper.json.StringDecoder;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void flagsOff() {
		ExitADSNew.adsEnabled = "0";
		ExitADSNew.myAdsEnabled = "0";
		// Every test that does not call startWithConfig loads from this address.
		ExitADSNew.adsUrl = "http://127.0.0.1:9/none.php";
	}

	/** Start after its config load, which fails and so leaves both flags off. */
	private Start launch() throws Exception {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		// Without this wait, the failed load could be handled after the test's clicks and change
		// the flags under them.
		Launch.finishBackgroundWork();
		return start;
	}

	static void offline() {
		// With no active network info, the app's connectivity checks see no connection.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private Start startWithConfig(String json) throws Exception {
		// Port 0 lets the system pick a free port, which is read back into adsUrl. A backlog of 0
		// means the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			// Every path gets a 200 response whose length is the UTF-8 byte count of the body.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			// The handler ignores the path, so only the host and port decide where the load goes.
			ExitADSNew.adsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/lal.kitab.ke.totake.tips.php";
			Start start = Robolectric.buildActivity(Start.class).setup().get();
			Launch.finishBackgroundWork();
			return start;
		} finally {
			// Stopping here is late enough: finishBackgroundWork has already waited for the load
			// to read its response.
			server.stop(0);
		}
	}

	@Test
	public void remoteConfigTurnsAdsOnAndShowsThePage() throws Exception {
		// Per the asserts below, "ID" sets adsEnabled and "myadsID" sets myAdsEnabled. With both
		// at "1", all four buttons show and the web page loads the decoded encodedWebUrl.
		Start start = startWithConfig("{\"ID\":\"1\",\"myadsID\":\"1\"}");
		for (int id : new int[] { R.id.img_devadsstart, R.id.img_devadssavephoto, R.id.img_devadshotapp,
				R.id.img_devadsshareapp })
			assertTrue(start.findViewById(id).isShown());
		assertEquals("1", ExitADSNew.adsEnabled);
		assertEquals("1", ExitADSNew.myAdsEnabled);
		WebView webView = start.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(StringDecoder.decode(ConnectivityChecker.encodedWebUrl), shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void remoteConfigWithOwnAdsOffHidesThePage() throws Exception {
		// With myadsID at "0", the web page stays GONE even though ID is "1".
		Start start = startWithConfig("{\"ID\":\"1\",\"myadsID\":\"0\"}");
		assertEquals(View.GONE, start.findViewById(R.id.webView).getVisibility());
	}

	@Test
	public void startButtonOpensCategoriesOnlyWhenOnline() throws Exception {
		Start start = launch();
		start.findViewById(R.id.img_devadsstart).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		offline();
		start.findViewById(R.id.img_devadsstart).performClick();
		assertNull(shadowOf(start).getNextStartedActivity());
		// This toast's wording differs from the one on the category screen.
		assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateMoreAppsAndShareOpenTheStore() throws Exception {
		Start start = launch();
		// Rate and more-apps open market: URIs. Share opens a chooser whose inner intent's text
		// carries the app name and the store link.
		start.findViewById(R.id.img_devadssavephoto).performClick();
		assertEquals("market://details?id=lal.kitab.ke.totake.tips",
				shadowOf(start).getNextStartedActivity().getDataString());
		start.findViewById(R.id.img_devadshotapp).performClick();
		assertEquals("market://search?q=pub:" + ConnectivityChecker.developerName,
				shadowOf(start).getNextStartedActivity().getDataString());
		start.findViewById(R.id.img_devadsshareapp).performClick();
		Intent chooser = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(start.getString(R.string.app_name)));
		assertTrue(text.contains("https://play.google.com/store/apps/details?id=lal.kitab.ke.totake.tips"));
	}

	@Test
	public void backAsksBeforeExitUnlessOwnAdsAreOn() throws Exception {
		Start start = launch();
		start.onBackPressed(); // online, own ads off
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Idling the main looper runs the work posted by the click before the check. The negative
		// button keeps Start open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(start.isFinishing());

		// Own ads are on but the device is offline, so back still asks. The positive button
		// finishes without opening the exit screen.
		ExitADSNew.myAdsEnabled = "1";
		offline();
		start.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void backWithOwnAdsOnOpensTheExitScreen() throws Exception {
		Start start = launch();
		// Online with own ads on, back skips the dialog, opens ExitADSNew and finishes Start.
		ExitADSNew.myAdsEnabled = "1";
		start.onBackPressed();
		assertEquals(ExitADSNew.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}
}
