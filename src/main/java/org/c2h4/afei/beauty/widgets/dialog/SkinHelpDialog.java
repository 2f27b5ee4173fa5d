/*
 * Shows a skin-diagnosis help dialog with two buttons. One closes it. The other navigates through
 * the /common/webview route with AppConfig.diagnosisGuideUrl as the url and leaves the dialog
 * open.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;

public class SkinHelpDialog extends Dialog {
    private TextView knowButton;
    private TextView lookButton;

    public SkinHelpDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        bindViews();
        setCanceledOnTouchOutside(false);
    }

    private void bindViews(){
        // setContentView comes first so that the two findViewById calls can find the buttons.
        setContentView(R.layout.skin_help_dialog_layout);
        knowButton = this.findViewById(R.ViewIds.tv_know);
        knowButton.setOnClickListener(this::onKnowClick);
        lookButton = this.findViewById(R.ViewIds.tv_look);
        lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common/webview").withString(
                        "url", AppConfig.diagnosisGuideUrl
                ).navigation();
            }
        });
    }

    private void onKnowClick(View v){
        // Dismisses only while the dialog is shown.
        if (isShowing()){
            dismiss();
        }
    }
}
