/*
 * Creates the header row shown on a report for a logged-out user; its login view navigates to the
 * login route through ARouter and logs an analytics event. The bind method sets nothing, so the
 * row shows the inflated layout as is.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportExtraModel;

public class NoLoginHeaderBinder {

    public static void bindNoLoginHeader(ReportExtraModel headerBean, NoLoginHeaderHolder holder) {
    }

    public static NoLoginHeaderHolder createNoLoginHeader(ViewGroup parent) {
        return new NoLoginHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_result_no_login_header_layout, parent, false));
    }

    public static class NoLoginHeaderHolder extends RecyclerView.ViewHolder {
        public NoLoginHeaderHolder(View itemView) {
            super(itemView);
            bindClicks(itemView);
        }

        private void bindClicks(View root) {
            root.findViewById(R.id.tv_login).setOnClickListener(this::onLoginClicked);
        }

        private void onLoginClicked(View view) {
            openLogin(view);
        }

        void openLogin(View view) {
            // Navigation starts before the event is logged, and the event uses the clicked view's
            // context rather than the application context.
            ARouter.getInstance().build("/account/mine/login").navigation();
            AnalyticsTracker.trackEvent(view.getContext(), "未登录肤质报告-戳我登录");
        }
    }
}
