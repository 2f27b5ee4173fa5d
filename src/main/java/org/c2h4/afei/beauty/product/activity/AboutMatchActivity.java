/*
 * Shows a fixed information page, reached through the ARouter path on the class, with a white
 * status bar, dark status-bar text, a title and a back button. getLayoutId, initViews,
 * initListeners and setImmersionBar override base-class hooks. onCreate sets the title after
 * super.onCreate, so titleView must already have been assigned by initViews at that point.
 */
package org.c2h4.afei.beauty.product.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.BaseImmersionActivity;

@Route(path = "/pdt/about/match/page")
public class AboutMatchActivity extends BaseImmersionActivity {

    TextView titleView;


    @Override protected void initViews() {
        titleView = findViewById(R.id.tool_title);
    }

    @Override protected void setImmersionBar() {
        super.setImmersionBar();
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("关于匹配度");
    }

    @Override protected void initListeners() {
        findViewById(R.id.tool_back).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        goBack();
    }

    void goBack(){
        onBackPressed();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_about_match;
    }
}
