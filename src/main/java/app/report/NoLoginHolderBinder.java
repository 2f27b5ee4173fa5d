/*
 * Creates a report row for logged-out users whose look button routes to login through ARouter and
 * logs a bottom-login analytics event. Binding only reacts to a null model; nothing else on the
 * row is set from data.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ProblemContentResultModel;

public class NoLoginHolderBinder {
    public static void bindNoLoginHolder(ProblemContentResultModel bean, NoLoginHolderHolder holder) {
        // A null model hides the row; a non-null model changes nothing here, so visibility stays
        // as the view currently has it.
        if(bean == null){
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public static NoLoginHolderHolder createNoLoginHolder(ViewGroup parent) {
        return new NoLoginHolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_result_no_login_holder_layout, parent, false));
    }

    public static class NoLoginHolderHolder extends RecyclerView.ViewHolder {
        public NoLoginHolderHolder(View itemView) {
            super(itemView);
            bindClicks(itemView);
        }

        private void bindClicks(View root) {
            root.findViewById(R.id.tv_look).setOnClickListener(this::onLookClicked);
        }

        private void onLookClicked(View view) {
            openLogin(view);
        }

        /**
         * Same login route as the header row, but with a different event label, so the two entry
         * points can be counted apart.
         */
        void openLogin(View view) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            AnalyticsTracker.trackEvent(view.getContext(), "未登录肤质报告-底部登录");
        }
    }
}
