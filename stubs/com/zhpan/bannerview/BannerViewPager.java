// Stand-in for BannerViewPager (io.github.zhpanvip:bannerviewpager, not served): a banner over a
// ViewPager2. Its builder calls set the adapter, the page style (8: neighbours shown smaller),
// margin and reveal width, looping and the page-change time; create puts them in place and
// refreshData shows a list. A looping banner moves on by itself every 3 s while its lifecycle is
// resumed. Page numbers handed to callbacks are places in the list. It draws no indicator of its
// own (setIndicatorVisibility only keeps the value).
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager extends RelativeLayout implements DefaultLifecycleObserver {
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;
    /**
     * The wait between automatic page changes is fixed at 3 s here, while the library lets
     * setInterval change it.
     */
    private static final long INTERVAL = 3000L;

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<Object> mAdapter;
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback;
    private int mPageStyle;
    private float mPageScale = 0.85f;
    private int mPageMargin;
    private int mRevealWidth;
    private int mIndicatorVisibility = VISIBLE;
    private int mScrollDuration;
    private boolean mCanLoop = true;
    private boolean mResumed = true;
    private final Runnable mLoopRunnable = this::loopNext;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeCallback != null && mAdapter != null) {
                    mOnPageChangeCallback.onPageScrolled(mAdapter.getRealPosition(position), positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeCallback != null && mAdapter != null) {
                    mOnPageChangeCallback.onPageSelected(mAdapter.getRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Stops moving on while the lifecycle is paused and for good once it is destroyed. */
    public BannerViewPager setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager setPageStyle(int pageStyle, float pageScale) {
        mPageStyle = pageStyle;
        mPageScale = pageScale;
        return this;
    }

    public BannerViewPager setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** How much of each neighbouring page shows beside the current one. */
    public BannerViewPager setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    @SuppressWarnings("unchecked")
    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        mAdapter = (BaseBannerAdapter<Object>) adapter;
        return this;
    }

    public BannerViewPager setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        return this;
    }

    /** How long a page change by the banner itself takes, in ms. */
    public BannerViewPager setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mOnPageChangeCallback = callback;
        return this;
    }

    /** Puts the settings in place; the pages come with refreshData. */
    public void create() {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.setCanLoop(mCanLoop);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(1);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            transformer.addTransformer((page, position) -> {
                float scale = mPageScale + (1f - mPageScale) * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        mViewPager.setPageTransformer(transformer);
        if (mRevealWidth > 0 || mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            View child = mViewPager.getChildAt(0);
            if (child instanceof RecyclerView) {
                int padding = mRevealWidth + mPageMargin;
                child.setPadding(padding, 0, padding, 0);
                ((RecyclerView) child).setClipToPadding(false);
            }
        }
    }

    /** Shows the list, from its first item. */
    public void refreshData(List<?> list) {
        if (mAdapter == null) {
            return;
        }
        stopLoop();
        mAdapter.setData((List<Object>) list);
        mAdapter.notifyDataSetChanged();
        int start = mAdapter.isLooping() ? (BaseBannerAdapter.LOOP_PAGES / 2) * mAdapter.getListSize() : 0;
        mViewPager.setCurrentItem(start, false);
        startLoop();
    }

    /** The place in the list of the page shown now. */
    public int getCurrentItem() {
        return mAdapter == null ? mViewPager.getCurrentItem() : mAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    /** Moves to the given place in the list (the next page when it is the one after this). */
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getListSize() == 0) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        int target = current + (item - getCurrentItem());
        if (!mAdapter.isLooping()) {
            target = Math.max(0, Math.min(mAdapter.getItemCount() - 1, item));
        }
        smoothTo(target);
    }

    private void smoothTo(int target) {
        int current = mViewPager.getCurrentItem();
        if (target == current) {
            return;
        }
        int width = mViewPager.getWidth();
        if (mScrollDuration <= 0 || width == 0 || Math.abs(target - current) != 1 || mViewPager.isFakeDragging()) {
            mViewPager.setCurrentItem(target, true);
            return;
        }
        float distance = (target > current ? -1f : 1f) * width;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration(mScrollDuration);
        final float[] last = {0f};
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(value - last[0]);
            }
            last[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mViewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    private void loopNext() {
        if (mAdapter != null && mAdapter.isLooping() && mResumed) {
            smoothTo(mViewPager.getCurrentItem() + 1);
            startLoop();
        }
    }

    private void startLoop() {
        removeCallbacks(mLoopRunnable);
        if (mAdapter != null && mAdapter.isLooping() && mResumed) {
            postDelayed(mLoopRunnable, INTERVAL);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoopRunnable);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mResumed = true;
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mResumed = false;
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mResumed = false;
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }
}
