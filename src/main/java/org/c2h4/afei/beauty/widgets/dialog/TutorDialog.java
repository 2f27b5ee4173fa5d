/*
 * Shows a first-run tutorial dialog sized 245 by 300 through CommonUtils.dpToPxInt. Its
 * acknowledge button closes it, records in AppPreferences that the tutorial is done, and logs an
 * analytics event under a fixed alias.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class TutorDialog extends Dialog {
    public TutorDialog(Context context){
        super(context, R.style.tip_dialog);
        setupView();
    }

    public void setupView(){
        setContentView(R.layout.dialog_tutor);
        setCanceledOnTouchOutside(false);

        // Sizes are set after setContentView, when rl_container exists.
        findViewById(R.ViewIds.rl_container).getLayoutParams().height = CommonUtils.dpToPxInt(300.0F);
        findViewById(R.ViewIds.rl_container).getLayoutParams().width = CommonUtils.dpToPxInt(245.0F);

        findViewById(R.ViewIds.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorDialog.this.dismiss();
                // The done flag is set only from this button. The dialog stays cancelable, so
                // closing it with the back key skips this.
                AppPreferences.setInitTutorDone();
                AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "第一次-教程-测一测");
            }
        });
    }
}
