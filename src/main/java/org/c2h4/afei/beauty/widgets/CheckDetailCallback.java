/*
 * Reacts to a loaded check detail for a ReportResultItemBottomButton. When the model's survey
 * status reports a sensitivity above zero, it calls the button's listener. Otherwise it routes to
 * the check activity with diagLastKey true, surveyStatsKey false and the check test type. Errors
 * and completion are ignored.
 */
package org.c2h4.afei.beauty.widgets;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.activity.CheckActivity;
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel;

class CheckDetailCallback implements
  ResultCallback<CustomCheckDetailModel> {
  final ReportResultItemBottomButton button;

  CheckDetailCallback(ReportResultItemBottomButton reportResultItemBottomButton) {
    button = reportResultItemBottomButton;
  }

  @Override
  public void onSuccess(CustomCheckDetailModel model) {
    // A null anywhere along the model chain, or a sensitivity of zero or below, falls through to
    // the navigation branch.
    if (model != null && model.mStatus != null
      && model.mStatus.surveyStatus != null
      && model.mStatus.surveyStatus.sensitivity > 0) {
      if (button.listener != null) {
        button.listener.onAction();
      }
      return;
    }
    // Navigation starts only when a listener is attached; with none, this branch does nothing.
    if (button.listener != null) {
      ARouter.getInstance().build("/custom/check/activity")
        .withBoolean(CheckActivity.diagLastKey, true)
        .withBoolean(CheckActivity.surveyStatsKey, false)
        .withString(CheckActivity.testTypeKey, CheckActivity.checkType)
        .navigation();
    }
  }

  @Override
  public void onError() {

  }

  @Override
  public void onFinish() {

  }
}
