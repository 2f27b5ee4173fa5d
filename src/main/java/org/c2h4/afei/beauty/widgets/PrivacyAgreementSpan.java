/*
 * Clickable span for the user-agreement title in the privacy dialog's hint text. A tap routes to
 * the agreement page with the user-agreement URL and logs an analytics event.
 */
package org.c2h4.afei.beauty.widgets;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

class PrivacyAgreementSpan extends PrivacyUpdateDialog.ColoredClickableSpan {

    final PrivacyUpdateDialog dialog;

    PrivacyAgreementSpan(PrivacyUpdateDialog dialog, int color) {
        // ColoredClickableSpan is an inner class of PrivacyUpdateDialog, so its constructor needs
        // the enclosing dialog, passed through the qualified super call.
        dialog.super(color);
        this.dialog = dialog;
    }

    @Override
    public void onLinkClick(View v) {
        ARouter.getInstance()
                .build("/account/user/agreement")
                .withString("url", AppConfig.userAgreementUrl)
                .navigation();
        AnalyticsTracker.trackEventAlias(v.getContext(), "新安装-隐私与权限弹窗-用户协议");
    }


}
