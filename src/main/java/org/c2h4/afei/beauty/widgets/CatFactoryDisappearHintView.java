/*
 * Dismissable hint bubble. A tap on the acknowledge text hides the whole view, records an
 * analytics event and stores true under the "disappear" key in the default MMKV store. Reading
 * that flag is left to other code.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

/**
 * 类描述：气泡消亡弹框提示
 */
public class CatFactoryDisappearHintView extends RelativeLayout {
    private Context context;
    private TextView knowText;

    public CatFactoryDisappearHintView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Inflating with a null parent drops the layout root's own layout params, so addView below
        // attaches it with default ones.
        View contentView = LayoutInflater.from(context).inflate(R.layout.cat_factory_disapper_hint_layout, null);
        knowText = contentView.findViewById(R.id.tv_know);
        knowText.setOnClickListener(view -> onKnowClick(view));
        addView(contentView);
    }

    private void onKnowClick(View view) {
        setVisibility(GONE);
        AnalyticsTracker.trackEventAlias(App.getAppInstance(), "首页-猫粮工厂-气泡有效期提示-我知道了");
        MMKV.defaultMMKV().putBoolean("disappear", true);
    }

    public CatFactoryDisappearHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
