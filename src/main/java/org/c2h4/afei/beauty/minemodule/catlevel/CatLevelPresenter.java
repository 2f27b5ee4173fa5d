/*
 * Presenter for the cat level screen: it fetches grade data through CatApi and reports loading,
 * success and error to CatLevelView. It also animates a RelativeLayout open or closed by driving
 * its height with a 200 ms ValueAnimator. Both animations first measure the layout at full screen
 * width to learn its natural height, then install fresh LinearLayout.LayoutParams on every frame.
 */
package org.c2h4.afei.beauty.minemodule.catlevel;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.api3.CatApi;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import mvp.BasePresenter;

public class CatLevelPresenter extends BasePresenter<CatLevelView> {

    /**
     * Each presenter creates its own CatApi, and loadGrade is its only user here.
     */
    private CatApi catLevelModel = new CatApi();

    /**
     * Copies the animator's current int value into the height and installs a copy of the shared
     * params. Once the value reaches 0, which is collapse's last frame, it sets the layout to GONE
     * so it stops taking space.
     */
    private static void updateHeightAndHide(LinearLayout.LayoutParams params, RelativeLayout layout, ValueAnimator animator) {
        params.height = (int) animator.getAnimatedValue();
        layout.setLayoutParams(new LinearLayout.LayoutParams(params));
        if ((Integer) animator.getAnimatedValue() == 0) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Used by expand: it does the same per-frame height update but never hides, so the layout ends
     * at its measured height.
     */
    private static void updateHeight(LinearLayout.LayoutParams params, RelativeLayout layout, ValueAnimator animator) {
        params.height = (int) animator.getAnimatedValue();
        layout.setLayoutParams(new LinearLayout.LayoutParams(params));
    }

    /**
     * Measures v at exactly the screen width and at most (1 << 29) - 1 = 536870911 pixels tall, so
     * a wrap-content layout reports its full natural height. It then lays v out at that size, and
     * collapse and expand read getMeasuredHeight afterwards.
     */
    protected void measureAndLayout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                (1 << 29) - 1, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public void collapse(final RelativeLayout layout) {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);

        measureAndLayout(layout);

        // A layout that measures 300 px animates from 300 down to 0 over 200 ms.
        final int startHeight = layout.getMeasuredHeight();

        ValueAnimator va = ValueAnimator.ofInt(startHeight, 0)
                .setDuration(200);

        // 如果正在动画中，直接返回
        if (va.isRunning()) {
            return;
        }

        va.addUpdateListener(animation -> updateHeightAndHide(lp, layout, animation));

        va.start();
    }


    public void expand(final RelativeLayout layout) {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);

        measureAndLayout(layout);

        final int height = layout.getMeasuredHeight();

        // The height is set to 0 before the layout becomes VISIBLE, so it does not show at full
        // height before the first animation frame.
        layout.setLayoutParams(lp);

        layout.setVisibility(View.VISIBLE);

        // The animation runs from 0 up to the measured height, for example 0 to 300 px over 200
        // ms.
        ValueAnimator va = ValueAnimator.ofInt(0, height)
                .setDuration(200);

        // 如果正在动画中，直接返回
        if (va.isRunning()) {
            return;
        }

        va.addUpdateListener(animation -> updateHeight(lp, layout, animation));

        va.start();
    }


    @Override
    public void onDestroy() {

    }

    /**
     * The result arrives through ResultCallback. onFinish shows loading, and onError shows the
     * load error. showGrade is skipped when the activity is finishing, so the view is not updated
     * after it closes.
     */
    public void loadGrade() {
        catLevelModel.fetchLevelInfo(new ResultCallback<CatGradeModel>() {
            @Override
            public void onFinish() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(CatGradeModel data) {
                if (!getView().isActivityFinishing()) {
                    getView().showGrade(data);
                }
            }

            @Override
            public void onError() {
                getView().showLoadError();
            }
        });
    }
}
