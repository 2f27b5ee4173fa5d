package org.c2h4.afei.beauty.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Looks fragments up in the manager that a pager of an activity, or of a fragment, adds its pages
 * to: the activity's own manager, or the fragment's child manager.
 */
public class FragmentFinder {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public FragmentFinder(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public FragmentFinder(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Fragment findFragmentByTag(String tag) {
        FragmentManager manager = fragment != null
                ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        return manager.findFragmentByTag(tag);
    }
}
