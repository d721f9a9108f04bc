package lal.kitab.ke.totake.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start, run by the README's start command: brings up the app's launcher
 * activity as Android's launcher would, lets its config load finish and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		finishBackgroundWork();
		System.out.println(activity.getClass().getSimpleName() + " (ads ID=" + ExitADSNew.adsEnabled
				+ ", myadsID=" + ExitADSNew.myAdsEnabled + " from " + ExitADSNew.adsUrl + ")");
		print(activity.getWindow().getDecorView());
	}

	/** Waits for the AsyncTasks started so far, then runs what they posted to the main thread. */
	static void finishBackgroundWork() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		done.await(20, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		CharSequence text = view instanceof TextView ? ((TextView) view).getText()
				: view instanceof WebView ? ((WebView) view).getUrl() : view.getContentDescription();
		if (!id.isEmpty() || (text != null && text.length() > 0))
			System.out.println("  " + view.getClass().getSimpleName() + " " + id + (text != null ? ": " + text : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
