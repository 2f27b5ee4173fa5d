/*
 * Shows the check-in rules layout in a dialog that outside touches cannot close. Its single wired
 * button logs an analytics event through the application context and then dismisses the dialog.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

public class SignRuleDialog extends Dialog {


    public SignRuleDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        setContentView(R.layout.cat_sign_rule_layout);
        findViewById(R.id.tv_receive_content).setOnClickListener(this::onRuleClick);
    }

    private void onRuleClick(View view) {
        AnalyticsTracker.trackEventAlias(App.getAppInstance()," 首页-猫粮工厂-签到规则");
        this.dismiss();
}
}
