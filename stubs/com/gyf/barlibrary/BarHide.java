// Stand-in for ImmersionBar's bar-hiding choices (com.gyf.barlibrary 2.x, not served).
package com.gyf.barlibrary;

public enum BarHide {
    /** Hide both the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
