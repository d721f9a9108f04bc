/*
 * Robolectric tests drive MainActivity, MainActivityPart2, Third and ExitADSNew. They check that
 * tabs and pager move together, what category rows open, which page each web view loads, and when
 * views are shown. ExitADSNew's static string flags are read by every screen and outlive a test,
 * so each test starts with both at "0" and turns one on partway through to reach another branch.
 * StartTest.offline clears the active network to reach the offline branches. Pages are found
 * through the tag that FragmentPagerAdapter gives each fragment it adds.
 */
package lal.kitab.ke.totake.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.httphelper.json.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Without this reset, a flag set to "1" in one test would change the screens of the next.
	 */
	@Before
	public void flagsOff() {
		ExitADSNew.adsEnabled = "0";
		ExitADSNew.myAdsEnabled = "0";
	}

	private static Fragment page(FragmentActivity activity, int index) {
		// The tag is "android:switcher:" plus the pager's view id and the page index. It returns
		// null if the pager has not created that page.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
	}

	@Test
	public void mainActivityKeepsTabsAndPagerInStep() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		ViewPager pager = main.findViewById(R.id.pager);
		assertEquals(2, main.getActionBar().getTabCount());
		// Selecting tab 1 must move the pager, and moving the pager back must select tab 0 again.
		main.getActionBar().selectTab(main.getActionBar().getTabAt(1));
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertEquals(0, main.getActionBar().getSelectedNavigationIndex());
		// With adsEnabled at "0" from the reset, the banner stays GONE.
		assertEquals(View.GONE, main.findViewById(R.id.startApp3DBanner).getVisibility());
		// The home item finishes the activity.
		shadowOf(main).clickMenuItem(android.R.id.home);
		assertTrue(main.isFinishing());

		ExitADSNew.adsEnabled = "1"; // the config load ends after onCreate
		// This runs pause and resume with ads on and asserts nothing on this instance. The
		// visibility check is made on a new activity built after the flag changed.
		controller.pause().resume();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.startApp3DBanner).getVisibility());
	}

	@Test
	public void categoryRowsOpenTheirPageOnlyWhenOnline() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CategoryFragment categories = (CategoryFragment) page(main, 0);
		ListView list = categories.getView().findViewById(R.id.elementname);
		// There is one row per entry of the fragment's categories array. The first and last rows
		// are checked so that an off-by-one in the adapter shows up.
		assertEquals(categories.categories.length, list.getAdapter().getCount());
		for (int row : new int[] { 0, list.getAdapter().getCount() - 1 }) {
			View view = list.getAdapter().getView(row, null, list);
			assertEquals(categories.categories[row], ((TextView) view.findViewById(R.id.file_name)).getText());
		}

		// The position extra is one above the clicked row: row 0 sends 1 with main_name "ABS", and
		// row 13 sends 14 with no main_name.
		list.performItemClick(null, 0, 0);
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(Third.class.getName(), opened.getComponent().getClassName());
		assertEquals(1, opened.getIntExtra("position", 0));
		assertEquals("ABS", opened.getStringExtra("main_name"));
		list.performItemClick(null, 13, 13);
		opened = shadowOf(main).getNextStartedActivity();
		assertEquals(14, opened.getIntExtra("position", 0));
		assertNull(opened.getStringExtra("main_name"));
		// With ads on, a click still opens Third.
		ExitADSNew.adsEnabled = "1";
		list.performItemClick(null, 0, 0);
		assertEquals(Third.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Once offline, a click starts nothing and shows only the toast.
		StartTest.offline();
		list.performItemClick(null, 0, 0);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("Please check your internet connection!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void thirdLoadsThePageOfItsPosition() {
		// Position 5 must load a page ending in "/lal5.html". Only the suffix is checked.
		Intent intent = new Intent().putExtra("position", 5);
		ActivityController<Third> controller = Robolectric.buildActivity(Third.class, intent).setup();
		Third third = controller.get();
		WebView webView = third.findViewById(R.id.webview1);
		assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/lal5.html"));
		shadowOf(third).clickMenuItem(android.R.id.home);
		assertTrue(third.isFinishing());
		// No assertions follow; this only runs pause and resume with ads on.
		ExitADSNew.adsEnabled = "1";
		controller.pause().resume();
	}

	/**
	 * The web view and txtc follow one rule: VISIBLE when shown, GONE otherwise. When shown, the
	 * web view must have loaded StringDecoder.decode of ConnectivityChecker.encodedExitUrl.
	 */
	private static void assertTopAppsPage(Fragment page, boolean shown) {
		WebView webView = page.getView().findViewById(R.id.webView);
		int visibility = shown ? View.VISIBLE : View.GONE;
		assertEquals(visibility, webView.getVisibility());
		assertEquals(visibility, page.getView().findViewById(R.id.txtc).getVisibility());
		if (shown)
			assertEquals(StringDecoder.decode(ConnectivityChecker.encodedExitUrl), shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void topAppsPagesShowOnlyOnlineWithOwnAds() {
		// Online with myAdsEnabled at "0", page 1 stays hidden.
		assertTopAppsPage(page(Robolectric.buildActivity(MainActivity.class).setup().get(), 1), false);
		ExitADSNew.myAdsEnabled = "1";
		// A new activity is built after the flag changes, so its page is created with the flag on.
		Fragment topNew = page(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
		assertTrue(topNew instanceof TopNewAppsFragment);
		assertTopAppsPage(topNew, true);
		Fragment top = page(Robolectric.buildActivity(MainActivityPart2.class).setup().get(), 1);
		assertTrue(top instanceof TopAppsFragment);
		assertTopAppsPage(top, true);

		// Offline hides both pages even with own ads on.
		StartTest.offline();
		assertTopAppsPage(page(Robolectric.buildActivity(MainActivity.class).setup().get(), 1), false);
		assertTopAppsPage(page(Robolectric.buildActivity(MainActivityPart2.class).setup().get(), 1), false);
	}

	@Test
	public void mainActivityPart2HasCategoriesThenTopApps() {
		ActivityController<MainActivityPart2> controller = Robolectric.buildActivity(MainActivityPart2.class).setup();
		MainActivityPart2 part2 = controller.get();
		// The tab count matches MainActivity's; page 0 is the same and page 1 differs.
		assertEquals(2, part2.getActionBar().getTabCount());
		assertTrue(page(part2, 0) instanceof CategoryFragment);
		assertTrue(page(part2, 1) instanceof TopAppsFragment);
		part2.getActionBar().selectTab(part2.getActionBar().getTabAt(1));
		assertEquals(1, ((ViewPager) part2.findViewById(R.id.pager)).getCurrentItem());
		ExitADSNew.adsEnabled = "1";
		controller.pause().resume();
	}

	@Test
	public void exitScreenShowsItsPageAndLeavesOrReturns() {
		// Both flags are "0", yet online the exit screen shows its web page. Offline it hides it,
		// so connectivity decides this, not myAdsEnabled.
		ExitADSNew exit = Robolectric.buildActivity(ExitADSNew.class).setup().get();
		WebView webView = exit.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(StringDecoder.decode(ConnectivityChecker.encodedExitUrl), shadowOf(webView).getLastLoadedUrl());
		// Exitapps finishes without starting anything, while Reteunsapps (below) starts Start and
		// then finishes.
		exit.findViewById(R.id.Exitapps).performClick();
		assertTrue(exit.isFinishing());
		assertNull(shadowOf(exit).getNextStartedActivity());

		StartTest.offline();
		exit = Robolectric.buildActivity(ExitADSNew.class).setup().get();
		assertEquals(View.GONE, exit.findViewById(R.id.webView).getVisibility());
		exit.findViewById(R.id.Reteunsapps).performClick();
		assertEquals(Start.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());
	}
}
