/*
 * Keeps the parent's page count and its category page, and swaps only the second page for a new
 * TopAppsFragment.
 */
package pager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import lal.kitab.ke.totake.tips.TopAppsFragment;

// MainActivityPart2's pages: the same categories, then TopAppsFragment
public class SecondPagerAdapter extends FirstPagerAdapter {

	public SecondPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		// Index 0 goes through super, so both pagers build the first page the same way.
		return index == 0 ? super.getItem(index) : new TopAppsFragment();
	}
}
