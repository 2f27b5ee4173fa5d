/*
 * Base swipe-back activity that runs a fixed setup sequence for its subclasses. onCreate sets the
 * content from getContentLayout, creates the presenter through createPresenter and lets ARouter
 * inject routed fields. It then optionally registers with EventBus and calls initView and
 * afterInit in that order, so subclass hooks see an injected, presenter-backed activity. onDestroy
 * mirrors this: it destroys and drops the presenter, dismisses any progress dialog and unregisters
 * from EventBus. On API 26, when OrientationFix reports a need, the fix is applied before
 * super.onCreate and later orientation requests are dropped.
 */
package org.c2h4.afei.beauty.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;

import com.alibaba.android.arouter.launcher.ARouter;

import download.BoxBase;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.greenrobot.eventbus.ThreadMode;

import mvp.BasePresenter;
import mvp.BaseView;

import orientation.OrientationFix;

import org.c2h4.afei.beauty.utils.StatusBarUtils;

/**
 * MVP基类
 *
 * @param <T> Presenter类型
 */

public abstract class BaseMvpActivity<T extends BasePresenter> extends SwipeBackActivity {


    public final String tag = this.getClass().getSimpleName();
    public T presenter;
    private ProgressDialog progressDialog;

    /**
     * Forces an off-screen measure and layout at exactly the screen width and any height up to (1
     * << 29) - 1, i.e. 536870911 px, so the view takes its natural height. The view is then laid
     * out at the origin with that size.
     */
    protected void measureAndLayout(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1,
                View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public boolean isActivityFinishing() {
        return isFinishing();
    }

    public void finishActivity() {
        this.finish();
    }



    /**
     * 初始化BaseView，只有当presenter不为null且该类实现了BaseView接口时生效，
     * 不处理则不需要复写。
     */
    @SuppressWarnings("unchecked")
    protected void initView() {
        // Runs after createPresenter in onCreate, so presenter is already set. A subclass that
        // does not implement BaseView keeps a presenter with no view attached.
        if (presenter != null && this instanceof BaseView) {
            presenter.attachView((BaseView) this);
        }
    }

    /**
     * 子类需要实现的方法，初始化Presenter
     */
    public abstract T createPresenter();

    /**
     * 初始化完成后调用此方法。子类可以不复写。
     */
    protected void afterInit() {

    }

    /**
     * 是否启用EventBus，默认不启用。
     */
    protected boolean useEventBus() {
        // onCreate and onDestroy both call this, so it must return the same value for the
        // activity's whole life, or registration and unregistration will not pair up.
        return false;
    }

    /**
     * EventBus接收方法，子类可覆写
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BoxBase event) {
    }

    public void showToast2(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MessageUtils.showToast(msg);
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFix.needsFix(this)) {
            OrientationFix.apply(this);
        }

        super.onCreate(savedInstanceState);

        Object content = getContentLayout();
        if (content instanceof Integer) {
            setContentView((int) content);
        } else if (content instanceof View) {
            setContentView((View) content);
        } else {
            throw new RuntimeException("getContentView方法没有返回正确的对象");
        }
        this.presenter = createPresenter();
        ARouter.getInstance().inject(this);
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        initView();
        afterInit();
    }

    public abstract Object getContentLayout();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (useEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationFix.needsFix(this)) {

        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }


    @Override
    protected void setStatusBarColorRes(@ColorRes int rid) {
        int color = getResources().getColor(rid);
        StatusBarUtils.setStatusBarColor(this, color);

    }
}
