/*
 * Swipe-back base activity that sets the subclass layout in onCreate, then calls initViews and
 * initListeners, then applies an immersion status bar if isImmersionEnabled returns true. The bar
 * is destroyed in onDestroy and set up again on resume when PlatformUtils.requiresBarRefresh says
 * so. hideSoftInput closes the keyboard for the focused view, and finish calls it.
 */
package org.c2h4.afei.beauty.base;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;

import platform.PlatformUtils;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;

public abstract class BaseImmersionActivity extends SwipeBackActivity {
    private InputMethodManager inputMethodManager;

    public void hideSoftInput() {
        View v = getCurrentFocus();
        // The input manager is fetched on first use and then cached; onDestroy clears it, so a
        // later call fetches it again.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // With no focused view there is no window token, so nothing is hidden.
        if (v != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void finish() {
        super.finish();
        hideSoftInput();

    }

    /**
     * 获取布局ID
     */
    protected abstract int getLayoutId();

    protected void initViews() {
        //可覆写
    }

    protected void initListeners() {
        //可覆写
    }

    protected boolean isImmersionEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and initListeners run, because they look up
        // views in it.
        setContentView(getLayoutId());
        initViews();
        initListeners();
        if (isImmersionEnabled()) {
            setImmersionBar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inputMethodManager = null;
        if (isImmersionEnabled()) {
            ImmersionBar.with(this).destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 特定平台上需在恢复时重新初始化沉浸式状态栏
        if (PlatformUtils.requiresBarRefresh() && isImmersionEnabled()) {
            ImmersionBar.with(this).init();
        }
    }

}
