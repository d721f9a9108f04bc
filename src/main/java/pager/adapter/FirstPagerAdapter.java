/*
 * Supplies a two-page fragment pager: index 0 builds a new CategoryFragment and any other index a
 * new TopNewAppsFragment.
 */
package pager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lal.kitab.ke.totake.tips.CategoryFragment;
import lal.kitab.ke.totake.tips.TopNewAppsFragment;

// MainActivity's pages, in the order of its tabs
public class FirstPagerAdapter extends FragmentPagerAdapter {

	public FirstPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		// Any index other than 0 gets TopNewAppsFragment, so the count of 2 keeps that page last.
		return index == 0 ? new CategoryFragment() : new TopNewAppsFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
