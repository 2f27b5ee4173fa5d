/*
 * Declares two hooks: canScroll reports whether scrolling may go on, and onScrollStop is called
 * when it ends.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

/**
 * 滚动状态回调
 */
public interface ScrollStateCallback {
    boolean canScroll();

    void onScrollStop();
}
