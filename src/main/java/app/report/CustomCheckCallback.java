/*
 * Decides where the user goes once the custom check detail arrives. A survey status with a
 * positive sensitivity sends them to MainActivity with the to_custom flag set, and anything else
 * opens CheckActivity set up for a custom test. Only onSuccess acts; onFinish and onError leave
 * the current screen as it is.
 */
package app.report;

import android.app.Activity;
import android.os.Bundle;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.activity.CheckActivity;
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel;
import org.c2h4.afei.beauty.mainmodule.MainActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

class CustomCheckCallback implements ResultCallback<CustomCheckDetailModel> {

    /**
     * Used as the starting context for both navigations.
     */
    final Activity activity;

    CustomCheckCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CustomCheckDetailModel data) {
        // A null model, a null status or a null survey status falls to the else branch, as does a
        // sensitivity of zero or below.
        if (data != null && data.mStatus != null && data.mStatus.surveyStatus != null
                && data.mStatus.surveyStatus.sensitivity > 0) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("to_custom", true);
            ActivityNavigator.startActivityWithExtrasAndFinish(activity, MainActivity.class, bundle);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-获取我的护肤方案");
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean(CheckActivity.diagLastKey, true);
            bundle.putBoolean(CheckActivity.surveyStatsKey, false);
            bundle.putString(CheckActivity.testTypeKey, CheckActivity.customTypeKey);
            ActivityNavigator.startActivityNewTaskSlideLeft(activity, CheckActivity.class, bundle);
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError() {
    }
}
