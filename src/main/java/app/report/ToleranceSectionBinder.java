/*
 * Binds the tolerance and sensitivity row of the skin report: bindTolerance sets the title, shows
 * the question icon and makes the entry area open the survey. The tap checks login at that moment,
 * sending logged-out users to the login route and logged-in users, after an analytics event, to
 * TestEntryActivity with a slide-left transition. The holder looks up its three views and wires
 * the question icon when it is constructed.
 */
package app.report;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.activity.TestEntryActivity;
import org.c2h4.afei.beauty.checkmodule.model.NoInputSensitivityResultModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

public class ToleranceSectionBinder {
    /**
     * Login is checked on each tap rather than at bind time, so a user who logs in after the row
     * was bound goes straight to the survey on the next tap.
     */
    private static void openToleranceSurvey(Activity activity, View v) {
        if (!new LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
        } else {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-耐受/敏感性-进入问卷");
            ActivityNavigator.startActivitySlideLeft(activity, TestEntryActivity.class);
        }
    }

    public static void bindTolerance(NoInputSensitivityResultModel dataModel, ToleranceViewHolder toleranceViewHolder, Activity activity) {
        // A null model hides the row and returns without setting the entry listener.
        if (dataModel == null) {
            toleranceViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        toleranceViewHolder.whatIcon.setVisibility(View.VISIBLE);
        toleranceViewHolder.titleText.setText("耐受/敏感性");
        // The listener is replaced on every bind and captures the activity passed in that call.
        toleranceViewHolder.enterContainer.setOnClickListener(view -> openToleranceSurvey(activity, view));
    }

    public static ToleranceViewHolder createToleranceHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_result_tolerance_layout, parent, false);
        return new ToleranceViewHolder(itemView);
    }

    public static class ToleranceViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout enterContainer;
        TextView titleText;
        ImageView whatIcon;

        public ToleranceViewHolder(View itemView) {
            super(itemView);
            bindClickListeners(itemView);
            bindViews(itemView);
        }

        private void bindClickListeners(View itemView) {
            itemView.findViewById(R.id.ig_what).setOnClickListener(v -> {
                onWhatClick(v);
            });
        }

        private void onWhatClick(View v) {
            showWhatHint();
        }

        void showWhatHint() {

        }

        private void bindViews(View itemView) {
            this.enterContainer = (RelativeLayout) itemView.findViewById(R.id.rl_enter_text);
            this.whatIcon = (ImageView) itemView.findViewById(R.id.ig_what);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
