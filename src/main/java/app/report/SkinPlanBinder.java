/*
 * Binds the button at the end of the problem report. A signed-in user's tap loads the custom check
 * detail and lets CustomCheckCallback pick the next screen; a signed-out user is routed to the
 * login page.
 */
package app.report;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultProblemModel;
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.RouteNavigator;

public class SkinPlanBinder {


    public static SkinPlanHolder createHolder(ViewGroup parent) {
        return new SkinPlanHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_report_problem_bottom_layout, parent, false));
    }

    public static class SkinPlanHolder extends RecyclerView.ViewHolder {
        TextView bottomButton;

        public SkinPlanHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            bottomButton = view.findViewById(R.id.tv_bottom);
        }
    }

    /**
     * Login is checked when the button is tapped, not when it is bound, so a user who signs in
     * after the card appears still takes the load path.
     */
    private static void openSkinPlan(Activity activity, View v) {
        if (new LoginInterceptor().isLoggedIn()) {
            CustomCheckSource.loadCheckDetail(new CustomCheckCallback(activity));
        } else {
            RouteNavigator.navigate("/account/mine/login");
        }
    }

    public static void bindSkinPlanButton(ReportResultProblemModel model, SkinPlanHolder holder, Activity activity) {
        // A null model hides the item and returns before the button text and listener are set.
        if (model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.bottomButton.setText("获取我的护肤方案");
        // Replaces any listener from a previous bind, so a tap uses the activity passed in this
        // call.
        holder.bottomButton.setOnClickListener(v -> openSkinPlan(activity, v));
    }
}
