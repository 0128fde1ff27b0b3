package com.telvitor.melderio;

import androidx.fragment.app.G_2;
import androidx.fragment.app.K_2;

import java.util.ArrayList;

/**
 * fragments is public and never filled here, so its contents are owned by whoever sets it.
 */
public final class TabPagerAdapter extends K_2 {
    public ArrayList fragments;

    public TabPagerAdapter(G_2 fm) {
        super(fm);
    }

}
