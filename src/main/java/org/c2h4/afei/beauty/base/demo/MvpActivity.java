/*
 * Demo MVP activity that shows the splash layout, backed by a new DestroyAwarePresenter, and adds
 * nothing to the base initView.
 */
package org.c2h4.afei.beauty.base.demo;

import base.DestroyAwarePresenter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity;

import mvp.BaseView;

public class MvpActivity
        extends BaseMvpActivity<DestroyAwarePresenter> implements BaseView {
    @Override
    public Object getContentLayout() {
        // Returned as an Object; here it is a layout resource id.
        return R.layout.activity_splash;
    }

    @Override
    public DestroyAwarePresenter createPresenter() {
        return new DestroyAwarePresenter();
    }

    @Override
    protected void
    initView() {
        super.initView();
    }
}
