/*
 * Hosts a two-tab screen in which a ViewPager filled by FirstPagerAdapter and the action-bar tabs
 * follow each other both ways. Swiping selects the matching tab, and selecting a tab moves the
 * pager. The StartApp SDK, its 3D banner and the resume/pause forwarding are only active when
 * ExitADSNew.adsEnabled is "1".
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

import pager.adapter.FirstPagerAdapter;

@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity implements
		ActionBar.TabListener {

	private ViewPager viewPager;
	private FirstPagerAdapter pagerAdapter;
	private ActionBar actionBar;
	private StartAppAd startAppAd;
	private Banner3D bannerView;

	// Tab titles
	private String[] tabTitles = { "केटेगरी","टॉप नई ऍप्लिकेशन्स" };

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag is read once here. If the config arrives after this point, startAppAd stays
		// null for the life of this activity.
		if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
		startAppAd = new StartAppAd(this);
		StartAppSDK.init(this, ConnectivityChecker.startAppId, false);
		}
		setContentView(R.layout.activity_main);

		actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Initilization
		viewPager = (ViewPager) findViewById(R.id.pager);

		
		
		// If the banner view is missing or of another type, the exception is ignored and the
		// screen works without a banner.
		try{
			bannerView = (Banner3D) findViewById(R.id.startApp3DBanner);
			if (ExitADSNew.adsEnabled.equalsIgnoreCase("1")) {
			bannerView.showBanner(); }else{
			bannerView.hideBanner();
			}
		}catch(Exception e){}
		
		pagerAdapter = new FirstPagerAdapter(getSupportFragmentManager());

		// The adapter must be set before the tab loop, because adding the first tab selects it and
		// calls onTabSelected, which moves the pager to page 0.
		viewPager.setAdapter(pagerAdapter);

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Adding Tabs
		for (String tab_name : tabTitles) {
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));

		}

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// setSelectedNavigationItem calls back into onTabSelected with the same position.
			// setCurrentItem then finds that page already current, so the two listeners do not
			// bounce back and forth.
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
	 * Home/Up closes the activity. True is returned for every item, so all menu items count as
	 * handled.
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

	public static String tabsKey = "t";

	@Override
	public void onResume() {
		super.onResume();
		// Both checks are needed, since the flag can become "1" after onCreate skipped creating
		// startAppAd.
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
