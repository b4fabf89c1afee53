/*
 * Fragment pager adapter built on the given FragmentManager that reports a constant page count of
 * three. setCabType accepts cab data but stores nothing, and getItem throws
 * IllegalArgumentException for any requested position.
 */
package com.eldetec.oorcab.user.adapter.nearByCab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eldetec.oorcab.user.models.NearbyCab;

public class IntroFragmentPagerAdapter extends FragmentPagerAdapter {

    public IntroFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setCabType(NearbyCab nearByCabs, String cabicon, String type) {
    }

    @Override
    public Fragment getItem(int position) {
        throw new IllegalArgumentException("Invalid page number");
    }

    @Override
    public int getCount() {
        return 3;
    }
}
