package com.telvitor.melderio;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * pages is public and must be set before the first page is made; getItem adds each page it
 * creates, so that the owner can update them all.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<MainActivity.SectionFragment> pages;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    /** Page position 0..2 is section 1..3. */
    @Override
    public final MainActivity.SectionFragment getItem(int position) {
        MainActivity.SectionFragment fragment = new MainActivity.SectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.SectionFragment.ARG_SECTION_NUMBER, position + 1);
        fragment.mArguments = bundle;
        pages.add(fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Masehi";
            case 1:
                return "Watak";
            default:
                return "Haul";
        }
    }
}
