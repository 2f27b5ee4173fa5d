// Stand-in for BannerViewPager (io.github.zhpanvip:bannerviewpager, not served): a layout manager
// for a ViewPager2's RecyclerView that lays out like the one it replaces but lets a smooth page
// change take the given time.
package com.zhpan.bannerview.provider;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScrollDurationManger extends LinearLayoutManager {
    private final int mDuration;
    private final LinearLayoutManager mLinearLayoutManager;

    public ScrollDurationManger(ViewPager2 viewPager2, int duration, LinearLayoutManager linearLayoutManager) {
        super(viewPager2.getContext(), linearLayoutManager.getOrientation(), false);
        mDuration = duration;
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        int pageSize = getOrientation() == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        extraLayoutSpace[0] = pageSize;
        extraLayoutSpace[1] = pageSize;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return mDuration;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                int size = mLinearLayoutManager.getOrientation() == HORIZONTAL
                        ? recyclerView.getWidth() : recyclerView.getHeight();
                return size <= 0 ? super.calculateSpeedPerPixel(displayMetrics) : (float) mDuration / size;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
