/*
 * Binds the summary card of a report viewed while logged out: validates the state, turns the
 * tolerance-test button into either an active link or an inert notice, fills five score labels and
 * a six-axis radar chart, and sets the overall score ring. The holder's constructor looks up
 * views, saves the button's inflated background, and sizes the radar and its label containers from
 * screen width. Because holders are recycled, each bind resets visibility, listener, background,
 * colors and icon in both branches rather than relying on the inflated defaults. Clicking the test
 * button logs an event, then routes to login or to the test entry page by login state.
 */
package app.report;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryState;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.SkinReportUtils;
import org.c2h4.afei.beauty.widgets.CirclePgBar;
import org.c2h4.afei.beauty.widgets.RadarChartView;
import org.c2h4.afei.beauty.widgets.ReportResultDialog;

public class NoLoginSummaryBinder {

    /**
     * Login is checked at click time, not bind time; a logged-out user is sent to the login route
     * and the test route is skipped.
     */
    private static void onTestClicked(View view) {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "未登录肤质报告-开始耐受性测试");
        if (!new LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            return;
        }
        ARouter.getInstance().build("/test/entry/page").navigation();
    }

    public static void bindNoLoginSummary(ReportSummaryState bean, NoLoginSummaryHolder holder) {
        // The card is hidden when the state, its age part or its score part is missing; the age
        // part is not read in this method but still gates display.
        if(bean == null || bean.getAgeBean() == null || bean.getScoreBean() == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        ReportResultModel.Summary model = bean.getSummaryBean();
        // Also hidden when there is no radar data or no advice entries, even though advices are
        // not rendered in this method.
        if (model.skinRadar == null || model.overallAdvices == null || model.overallAdvices.size() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Set explicitly because a recycled holder may have been hidden by an earlier bind.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.titleText.setText("总结");
        holder.whatIcon.setVisibility(View.VISIBLE);
        holder.acquireLayout.setVisibility(View.VISIBLE);
        // Without a dialog the button becomes inert: listener removed, background dropped, grey
        // text, icon hidden. The else branch undoes each of these, restoring the background saved
        // in bindViews, since this view may have been made inert by an earlier bind.
        if(!bean.isHaveDialog()){
            holder.acquireLayout.setOnClickListener(null);
            holder.acquireLayout.setBackground(null);
            holder.acquireText.setTextColor(ColorUtil.parseColor("#FFB4B4B4"));
            holder.acquireIcon.setVisibility(View.GONE);
            holder.acquireText.setText("耐受性需要用朋友自己的帐号才能测哦");
        }else{
            holder.acquireLayout.setBackground(holder.acquireBackground);
            holder.acquireText.setTextColor(App.getAppInstance().getResources().getColor(R.color.white));
            holder.acquireIcon.setVisibility(View.VISIBLE);
            holder.acquireText.setText("开始耐受性测试");
            holder.acquireLayout.setOnClickListener(NoLoginSummaryBinder::onTestClicked);
        }
        // The plan section is hidden on every bind, and its plan texts are never filled here.
        holder.planLayout.setVisibility(View.GONE);
        // insertion order defines the axis order of the radar chart
        HashMap<String, Float> data = new LinkedHashMap<>();
        data.put("健康度", model.skinRadar.health);
        holder.healthText.setText(SkinReportUtils.formatScore(model.skinRadar.health));
        data.put("干油性", model.skinRadar.equilibrium);
        holder.equilibriumText.setText(SkinReportUtils.formatScore(model.skinRadar.equilibrium));
        data.put("年轻度", model.skinRadar.young);
        holder.youngText.setText(SkinReportUtils.formatScore(model.skinRadar.young));
        // The tolerance value still feeds the radar chart, but its label gets fixed text in a
        // highlight color instead of a formatted score.
        data.put("耐受性", model.skinRadar.tolerance);
        holder.toleranceText.setText("未测试");
        holder.toleranceText.setTextColor(ColorUtil.parseColor("#FFFF7F7F"));
        data.put("匀净度", model.skinRadar.uniform);
        holder.uniformText.setText(SkinReportUtils.formatScore(model.skinRadar.uniform));
        data.put("细腻度", model.skinRadar.smooth);
        holder.smoothText.setText(SkinReportUtils.formatScore(model.skinRadar.smooth));
        holder.radarView.setData(data);
        // The ring's progress comes from the score part of the state, not from the summary model.
        holder.scoreBar.setProgressValue(bean.getScoreBean().score);
    }

    public static NoLoginSummaryHolder createNoLoginSummary(ViewGroup parent) {
        return new NoLoginSummaryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_result_no_login_summary_layout, parent, false));
    }

    public static class NoLoginSummaryHolder extends RecyclerView.ViewHolder {
        RadarChartView radarView;
        CirclePgBar scoreBar;
        TextView youngText;
        TextView uniformText;
        TextView smoothText;
        TextView healthText;
        TextView equilibriumText;
        RelativeLayout moreLayout;
        RelativeLayout planLayout;
        LinearLayout openLayout;
        TextView acquireText;
        ImageView acquireIcon;
        TextView plan1Text;
        TextView plan2Text;
        LinearLayout acquireLayout;
        TextView toleranceText;
        ImageView whatIcon;
        TextView titleText;
        /**
         * The acquire button's background as inflated, kept so a bind can restore it after another
         * bind set it to null.
         */
        private Drawable acquireBackground;
        /**
         * Half the radar chart's side length in pixels, computed once in setupLayout.
         */
        private int radarRadius;
        LinearLayout container3;
        LinearLayout container5;
        LinearLayout container4;
        LinearLayout container6;


        /**
         * bindViews must precede setupLayout, which dereferences the views it assigns.
         */
        public NoLoginSummaryHolder(View itemView) {
            super(itemView);
            bindClicks(itemView);
            bindViews(itemView);
            setupLayout();
        }

        private void bindClicks(View root) {
            root.findViewById(R.id.ig_what).setOnClickListener(this::onWhatClicked);
        }

        private void bindViews(View root) {
            scoreBar = root.findViewById(R.id.pg_score_bar);
            radarView = root.findViewById(R.id.radarView);
            container3 = root.findViewById(R.id.ll_container3);
            container4 = root.findViewById(R.id.ll_container4);
            container5 = root.findViewById(R.id.ll_container5);
            container6 = root.findViewById(R.id.ll_container6);
            healthText = root.findViewById(R.id.tv_health);
            equilibriumText = root.findViewById(R.id.tv_equilibrium);
            uniformText = root.findViewById(R.id.tv_uniform);
            smoothText = root.findViewById(R.id.tv_smooth);
            youngText = root.findViewById(R.id.tv_young);
            toleranceText = root.findViewById(R.id.tv_tolerance);
            plan1Text = root.findViewById(R.id.tv_plan1);
            plan2Text = root.findViewById(R.id.tv_plan2);
            moreLayout = root.findViewById(R.id.rl_more);
            openLayout = root.findViewById(R.id.ll_open);
            acquireLayout = root.findViewById(R.id.ll_acquire_tolerance);
            acquireBackground = acquireLayout.getBackground();
            acquireText = root.findViewById(R.id.tv_acquire_text);
            acquireIcon = root.findViewById(R.id.iv_acquire);
            titleText = root.findViewById(R.id.tv_title);
            whatIcon = root.findViewById(R.id.ig_what);
            planLayout = root.findViewById(R.id.rl_plan);
        }

        private void setupLayout() {
            // Radius is half of screen width minus 126dp, and the chart is a square of twice that.
            // Example: 1080 px at density 3 gives (1080 - 378) / 2 = 351, a 702 px chart;
            // containers 3 and 5 sit 70dp (210 px) down, and containers 4 and 6 at 351 + 330 = 681
            // px.
            radarRadius = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(126.0F)) / 2;
            radarView.getLayoutParams().width = radarView.getLayoutParams().height = radarRadius * 2;
            int topDis = CommonUtils.dpToPxInt(70.0F);
            int rightBottomDis = radarRadius + CommonUtils.dpToPxInt(110.0F);
            ((ViewGroup.MarginLayoutParams) container3.getLayoutParams()).topMargin = topDis;
            ((ViewGroup.MarginLayoutParams) container5.getLayoutParams()).topMargin = topDis;
            ((ViewGroup.MarginLayoutParams) container4.getLayoutParams()).topMargin = rightBottomDis;
            ((ViewGroup.MarginLayoutParams) container6.getLayoutParams()).topMargin = rightBottomDis;
        }

        private void onWhatClicked(View view) {
            showHelpDialog(view);
        }

        /**
         * Logs an analytics event, then shows a dialog with a fixed summary image.
         */
        void showHelpDialog(View view) {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-总结-问号");
            ReportResultDialog mReportResultDialog = new ReportResultDialog(view.getContext());
            mReportResultDialog.setImage(R.drawable.report_result_summary_dialog_bg).showDialog();
        }
    }
}
