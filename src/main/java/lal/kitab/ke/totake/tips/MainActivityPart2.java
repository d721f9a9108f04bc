/*
 * Builds a second two-tab screen on the same activity_main layout, this time filled by
 * SecondPagerAdapter. Action-bar tabs and pager pages select each other both ways. StartApp setup,
 * the banner and the resume/pause forwarding depend on ExitADSNew.adsEnabled being "1" when the
 * activity is created.
 */
package lal.kitab.ke.totake.tips;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

import pager.adapter.SecondPagerAdapter;

@SuppressLint("NewApi")
public class MainActivityPart2 extends FragmentActivity implements
		ActionBar.TabListener {

	private ViewPager viewPager;
	private SecondPagerAdapter pagerAdapter;
	private ActionBar actionBar;
	// Tab titles
	private String[] tabTitles = { "\u00e0\u00a4\u2022\u00e0\u00a5\u2021\u00e0\u00a4\u0178\u00e0\u00a5\u2021\u00e0\u00a4\u2014\u00e0\u00a4\u00b0\u00e0\u00a5\u20ac",
			"\u00e0\u00a4\u00b6\u00e0\u00a4\u00be\u00e0\u00a4\u00a8\u00e0\u00a4\u00a6\u00e0\u00a4\u00be\u00e0\u00a4\u00b0 \u00ef\u00bf\u00bd?\u00e0\u00a4\u00aa\u00ef\u00bf\u00bd?\u00e0\u00a4\u00b2\u00e0\u00a4\u00bf\u00e0\u00a4\u2022\u00e0\u00a5\u2021\u00e0\u00a4\u00b6\u00e0\u00a4\u00a8\u00ef\u00bf\u00bd?\u00e0\u00a4\u00b8" };
	private StartAppAd startAppAd;
	private Banner3D bannerView;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad object is created only if the config already reported "1" before this screen
		// opened; otherwise it stays null.
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
		startAppAd = new StartAppAd(this);
		StartAppSDK.init(this, ConnectivityChecker.startAppId, false);
		}
		// This shares MainActivity's layout, so the pager and banner are found under the same ids.
		setContentView(R.layout.activity_main);

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Initilization
		
		try{
			// Lookup or cast failures for the banner are ignored, leaving the rest of the screen
			// usable.
			bannerView = (Banner3D) findViewById(R.id.startApp3DBanner);
			if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
			bannerView.showBanner(); }else{
			bannerView.hideBanner();
			}
		}catch(Exception e){}
		

		// This must come before the tab loop, because adding the first tab calls onTabSelected,
		// which uses viewPager and its adapter.
		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new SecondPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Adding Tabs
		for (String tab_name : tabTitles) {
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));

		}

		/**
		 * on swiping the viewpager make respective tab selected
		 **/
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Swiping updates the selected tab. onTabSelected then asks for the page that is
			// already showing, so no further change follows.
			@Override
			public void onPageSelected(int position) {
				// on changing the page
				// make respected tab selected
				actionBar.setSelectedNavigationItem(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {

	}

	/**
	 * Tab positions map directly to page positions, starting at 0.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction arg1) {
		// on tab selected
		// show respective fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1) {

	}

	/**
	 * The Home/Up button finishes the activity; any other item is also reported as handled by
	 * returning true.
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

	public static String pageKey = "k";
	@Override
	public void onResume() {
		super.onResume();
		// startAppAd may be null even when the flag reads "1", because the flag can change after
		// onCreate.
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) 
			if (startAppAd != null)
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Mirrors onResume so the ad object only receives pause calls when it exists.
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) 
			if (startAppAd != null)
		startAppAd.onPause();
	}

}
