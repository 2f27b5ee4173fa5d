/*
 * Places child views at fixed points from PointLayout.generatePoints and gives each one a food
 * item from CatDataEngine, stored under view tag -1<<26. A child with no item is idle, hidden and
 * disabled. Tapping a filled child flies it toward a point near the bottom centre of the screen,
 * then empties it and refills idle children from the queue. Once every child is empty and the
 * queue is empty, it asks the engine for more; the engine's success() callback fills and fades in
 * idle children. passValueListener binds each item to its child, and collectAction hears when a
 * collect starts and ends.
 */
package org.c2h4.afei.beauty.minemodule.cat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.List;

import org.c2h4.afei.beauty.utils.CommonUtils;

import cat.PointLayout;

public class CatFoodContainer extends ViewGroup implements CatDataEngine.DataLoadListener{

    /**
     * Indexed by child position, so there must be at least as many points as children or onLayout
     * will index past the end.
     */
    private List<Point> positions;
    private CatDataEngine dataEngine;
    private CollectListener collectAction;
    private PassValueListener passValueListener;

    public CatFoodContainer(Context context) {
        this(context, null);
    }

    public CatFoodContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatFoodContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPositions();
    }

    public void setCatDataEngine(CatDataEngine dataEngine) {
        this.dataEngine = dataEngine;
        // The engine queues fetched food only when it has a listener, so without this registration
        // no fetch result would reach the children.
        this.dataEngine.setListener(this);
    }

    public void setCollectAction(CollectListener action) {
        this.collectAction = action;
    }

    public void setPassValueListener(PassValueListener listener) {
        // onLayout hands out food only when the bounds change. Zero bounds differ from the laid-out
        // size, so the next layout reruns child setup with this listener.
        this.passValueListener = listener;
        // 主动触发onLayout，以激活passValueListener
        layout(0, 0, 0, 0);
    }

    @Override
    public void success() {
        // Each idle child takes one item, until no child is idle or the queue runs dry.
        while (hasIdleChild() && dataEngine != null && !dataEngine.isQueueEmpty()) {
            View child = getIdleChild();
            if (child == null) {
                return;
            }
            child.setTag(-1 << 26, dataEngine.pollFood());
            if (passValueListener != null) {
                passValueListener.onPassValue(child);
            }
            fadeInChild(child);
        }
    }

    /**
     * 恢复子View原先的属性
     */
    private void fadeInChild(View child) {
        // Undoes the collect animation, which moved, shrank, faded and disabled the child.
        child.setEnabled(true);
        child.setTranslationX(0);
        child.setTranslationY(0);
        child.setScaleY(1f);
        child.setScaleX(1f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(child, "alpha", 0f, 1f);
        fadeIn.setStartDelay(1_000);
        fadeIn.start();
    }

    private void animateCollect(final View who, int layoutOnPoint) {
        // Tag -1<<28 is true while a collect animation runs, so a second tap during the 1.5 s
        // flight is ignored.
        if (who.getTag(-1 << 28) != null && (Boolean) who.getTag(-1 << 28)) {
            return;
        }
        if (collectAction != null) {
            collectAction.onCollectStart(who);
        }
        who.setTag(-1 << 28, true);
        // Moves the child's centre to y = 7/8 of the screen width. For example, width 1080, point
        // y 300 and height 100 give 945 − 350 = 595 px. The x translation below likewise aims the
        // centre at half the screen width.
        ObjectAnimator fall = ObjectAnimator.ofFloat(who, "translationY",
                CommonUtils.getScreenWidth() * 7 / 8 - (positions.get(layoutOnPoint).y + who.getMeasuredHeight() / 2));
        ObjectAnimator left = ObjectAnimator.ofFloat(who, "translationX",
                CommonUtils.getScreenWidth() / 2 - (positions.get(layoutOnPoint).x + who.getMeasuredWidth() / 2));
        ObjectAnimator alpha = ObjectAnimator.ofFloat(who, "alpha", 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(who, "scaleX", 1f, .5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(who, "scaleY", 1f, .5f);
        AnimatorSet as = new AnimatorSet();
        as.playTogether(fall, left, alpha, scaleX, scaleY);
        as.setDuration(1500);
        as.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (collectAction != null) {
                    collectAction.onCollectEnd(who);
                }
                // Clearing the item makes the child idle, and disabling it stops taps on an empty
                // slot until fadeInChild re-enables it.
                who.setTag(-1 << 28, false);
                who.setTag(-1 << 26, null);
                who.setEnabled(false);
                while (hasIdleChild() && dataEngine != null && !dataEngine.isFoodExhausted()) {
                    View child = getIdleChild();
                    if (child == null) {
                        return;
                    }
                    child.setTag(-1 << 26, dataEngine.pollFood());
                    if (passValueListener != null) {
                        passValueListener.onPassValue(child);
                    }
                    fadeInChild(child);
                }
                // A new fetch is requested only when nothing is shown and nothing is buffered;
                // requestFoodIfIdle also skips it if one is already pending.
                if (allChildrenIdle() && dataEngine.isQueueEmpty()) {
                    dataEngine.requestFoodIfIdle();
                }
            }
        });
        as.start();
    }

    /**
     * Idle means no item under tag -1<<26; getIdleChild returns the first such child in index
     * order.
     */
    private boolean hasIdleChild() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag(-1 << 26) == null) {
                return true;
            } 
        }
        return false;
    }

    private View getIdleChild() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag(-1 << 26) != null) {
                continue;
            }
            return child;
        }
        return null;
    }

    /**
     * True also when there are no children.
     */
    private boolean allChildrenIdle() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag(-1 << 26) != null) {
                return false;
            }
        }
        return true;
    }

    private void initPositions() {
        positions = PointLayout.generatePoints();
    }

    private void onChildClicked(int childAt, View who) {
        animateCollect(who, childAt);
    }

    /**
     * Starts an endless 3.5 s linear bob on translationY, with a curve chosen by childAt % 5 so
     * neighbours move out of step. The animator is stored under tag -1<<29 so later layouts don't
     * start a second one. With a screen width of 1000, the rate is 4 and the swing reaches ±20 px.
     */
    private void startFloating(View floater, int childAt) {
        if (floater.getTag(-1 << 29) == null) {
            ObjectAnimator animator;
            float screenWidthRate = CommonUtils.getScreenWidth() / 250;
            switch (childAt % 5)
            {
                case 0:
                    animator = ObjectAnimator.ofFloat(floater, "translationY",
                            0, 5 * screenWidthRate, -5 * screenWidthRate, 0);
                    break;
                case 1:
                    animator = ObjectAnimator.ofFloat(floater, "translationY",
                            0, -5 * screenWidthRate, 5 * screenWidthRate, 0);
                    break;
                case 2:
                    animator = ObjectAnimator.ofFloat(floater, "translationY",
                            -2.5f * screenWidthRate, -5 * screenWidthRate, 5 * screenWidthRate, -2.5f * screenWidthRate);
                    break;
                case 3:
                    animator = ObjectAnimator.ofFloat(floater, "translationY",
                            -5 * screenWidthRate, 0, 5 * screenWidthRate, -5 * screenWidthRate);
                    break;
                case 4:
                    animator = ObjectAnimator.ofFloat(floater, "translationY",
                            -2.5f * screenWidthRate, 5 * screenWidthRate, -5 * screenWidthRate, -2.5f * screenWidthRate);
                    break;
                // Reached only for a negative childAt, because Java's % keeps the sign of the
                // dividend; onLayout always passes i+1.
                default:
                    animator = ObjectAnimator.ofFloat(floater, "translationY",
                            -3 * screenWidthRate, -5 * screenWidthRate, 5 * screenWidthRate, -3 * screenWidthRate);
            }
            animator.setDuration(3500);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.start();
            floater.setTag(-1 << 29, animator);
        } else if (!((ObjectAnimator) floater.getTag(-1 << 29)).isStarted()) {
            if (floater.getAnimation() != null) {
                floater.getAnimation().start();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every layout places the children, but food is handed out only when the bounds change.
        // The texts it binds need the children measured and placed again, which a request made
        // during this layout can't bring about, so one more layout is asked for once it ends.
        if (changed) {
            post(this::requestLayout);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The child's top-left corner goes on its point, at its measured size, with no padding
            // or margins applied.
            child.layout(positions.get(i).x,
                    positions.get(i).y,
                    positions.get(i).x + child.getMeasuredWidth(),
                    positions.get(i).y + child.getMeasuredHeight());
            if (!changed) {
                continue;
            }
            // An idle child takes the next queued item when the bounds change.
            if (child.getTag(-1 << 26) == null && dataEngine != null && !dataEngine.isQueueEmpty()) {
                child.setTag(-1 << 26, dataEngine.pollFood());
            }
            if (child.getTag(-1 << 26) != null) {
                if (passValueListener != null) {
                    passValueListener.onPassValue(child);
                }
            } else {
                // An empty child stays invisible and untappable until success() or a later collect
                // fills it.
                child.setAlpha(0f);
                child.setEnabled(false);
            }
            // Offset by one, so the first child uses curve 1 rather than 0.
            startFloating(child, i + 1);
            final int child_at = i;
            final View who = child;
            // Replaces the listener on each bounds change, capturing this child's index, which
            // animateCollect needs to find its point.
            child.setOnClickListener(view -> onChildClicked(child_at, who));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        final int height_mode = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured and the container takes the full size offered only under EXACTLY
        // or AT_MOST in both directions. With an UNSPECIFIED dimension, the children stay
        // unmeasured and the size from super.onMeasure stands.
        if (width_mode != MeasureSpec.UNSPECIFIED && height_mode != MeasureSpec.UNSPECIFIED) {
            for (int i = 0; i < getChildCount(); i++) {
                measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    /**
     * onCollectStart fires before the fly-out animation, and onCollectEnd fires after it, before
     * the child is emptied and refilled.
     */
    public interface CollectListener {
        void onCollectStart(View who);
        void onCollectEnd(View who);
    }

    public interface PassValueListener {
        /**
         * Called whenever a child has just received an item; the item is read from the child's tag
         * -1<<26.
         */
        void onPassValue(View child);
    }
}
