/*
 * Fills the summary RecyclerView item of a skin report: two circular bars for age and score, a
 * six-axis radar chart with a value label per axis, one or two advice texts, and a prompt to take
 * the tolerance test. SummaryViewHolder caches the views and sizes them from the screen width once
 * per inflation. bindSummary hides the item when required data is missing, and otherwise sets
 * content and visibilities on each bind. The tolerance-test and info-dialog click paths log an
 * analytics event before navigating or showing the dialog.
 */
package app.report;

import android.content.res.ColorStateList;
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
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryDialogModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.SkinReportUtils;
import org.c2h4.afei.beauty.widgets.CirclePgBar;
import org.c2h4.afei.beauty.widgets.RadarChartView;
import org.c2h4.afei.beauty.widgets.ReportResultDialog;

public class ReportSummaryBinder {

    /**
     * Reveals the second advice and hides the expand row. It runs when openLayout is tapped.
     */
    private static void showFirstPanel(SummaryViewHolder viewHolder, View view) {
        viewHolder.plan2Text.setVisibility(View.VISIBLE);
        viewHolder.openLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the second advice again and restores the expand row. It runs when the second advice is
     * tapped, so the two handlers toggle between states.
     */
    private static void showSecondPanel(SummaryViewHolder viewHolder, View view) {
        viewHolder.plan2Text.setVisibility(View.GONE);
        viewHolder.openLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Logged-out users are routed to the login page instead, and no analytics event is sent for
     * them.
     */
    private static void startToleranceTest(View view) {
        if (!new LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
        } else {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(),"新肤质报告-总结-开始耐受性测试");
            ARouter.getInstance().build("/test/entry/page").navigation();
        }
    }

    /**
     * Hides the whole item when the model, age bean or score bean is null. Otherwise the item is
     * shown again.
     */
    public static void bindSummary(ReportSummaryDialogModel dataModel, SummaryViewHolder viewHolder) {
        if (dataModel == null || dataModel.getAgeBean() == null || dataModel.getScoreBean() == null ) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // The item is also hidden when the radar data is missing or there is no advice. At least
        // one advice is needed for plan1Text.
        ReportResultModel.Summary summaryData = dataModel.getSummaryBean();
        if (summaryData.skinRadar == null || summaryData.overallAdvices == null || summaryData.overallAdvices.size() == 0) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        viewHolder.titleText.setText("总结");
        viewHolder.whatIcon.setVisibility(View.VISIBLE);
        // These views are reset to visible on every bind because the tested-tolerance branch below
        // hides acquireToleranceLayout on a recycled holder.
        viewHolder.acquireToleranceLayout.setVisibility(View.VISIBLE);
        viewHolder.acquireText.setTextColor(App.getAppInstance().getResources().getColor(R.color.white));
        viewHolder.acquireIcon.setVisibility(View.VISIBLE);
        viewHolder.plan1Text.setText(summaryData.overallAdvices.get(0));
        // Every bind starts collapsed: the second advice is hidden and the expand row is shown.
        viewHolder.plan2Text.setVisibility(View.GONE);
        viewHolder.openLayout.setVisibility(View.VISIBLE);
        // With only one advice the expand row is hidden and no toggle listeners are set.
        if (summaryData.overallAdvices.size() < 2) {
            viewHolder.moreLayout.setVisibility(View.GONE);
        } else {
            viewHolder.moreLayout.setVisibility(View.VISIBLE);
            viewHolder.openLayout.setOnClickListener(view -> showFirstPanel(viewHolder, view));
            viewHolder.plan2Text.setText(summaryData.overallAdvices.get(1));
            viewHolder.plan2Text.setOnClickListener(view -> showSecondPanel(viewHolder, view));
        }
        // A LinkedHashMap keeps insertion order, so the six axes reach setData in the order they
        // are put here.
        HashMap<String, Float> map = new LinkedHashMap<>();
        map.put("健康度", summaryData.skinRadar.health);
        viewHolder.healthText.setText(SkinReportUtils.formatScore(summaryData.skinRadar.health));
        map.put("干油性", summaryData.skinRadar.equilibrium);
        viewHolder.equilibriumText.setText(SkinReportUtils.formatScore(summaryData.skinRadar.equilibrium));
        map.put("年轻度", summaryData.skinRadar.young);
        viewHolder.youngText.setText(SkinReportUtils.formatScore(summaryData.skinRadar.young));
        map.put("耐受性", summaryData.skinRadar.tolerance);
        viewHolder.toleranceText.setText(SkinReportUtils.formatScore(summaryData.skinRadar.tolerance));
        map.put("匀净度", summaryData.skinRadar.uniform);
        viewHolder.uniformText.setText(SkinReportUtils.formatScore(summaryData.skinRadar.uniform));
        map.put("细腻度", summaryData.skinRadar.smooth);
        viewHolder.smoothText.setText(SkinReportUtils.formatScore(summaryData.skinRadar.smooth));
        viewHolder.radarView.setData(map);
        viewHolder.skinBar.setProgressValue(dataModel.getAgeBean().age);
        viewHolder.scoreBar.setProgressValue(dataModel.getScoreBean().score);
        viewHolder.scoreText.setText("总分");
        viewHolder.ageText.setText("肌龄");
        // A tolerance of zero means the tolerance test has not been taken yet
        if (summaryData.skinRadar.tolerance == 0.0F) {
            viewHolder.toleranceText.setText("未测试");
            viewHolder.toleranceText.setTextColor(ColorUtil.parseColor("#FFFF7F7F"));
            viewHolder.acquireText.setText("开始耐受性测试");
            // The listener is attached only in this branch; tapping starts or gates the tolerance
            // test through startToleranceTest.
            viewHolder.acquireToleranceLayout.setOnClickListener(view -> startToleranceTest(view));
        } else {
            // Restores the colors captured in bindViews so a recycled holder that was shown the
            // untested color does not keep it.
            viewHolder.toleranceText.setTextColor(viewHolder.toleranceDefaultColors);
            viewHolder.acquireToleranceLayout.setVisibility(View.GONE);
        }
    }

    public static SummaryViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated with the parent for layout params but not attached, leaving attachment to
        // RecyclerView.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_skin_loop, viewGroup, false);
        return new SummaryViewHolder(rootView);
    }

    public static class SummaryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Half the radar chart's side, computed in applyLayoutMargins and used for its size and
         * the lower label margins.
         */
        private int contentSize;
        /**
         * Read once when the holder is created, so later screen-width changes do not affect this
         * holder.
         */
        private int screenWidth = CommonUtils.getScreenWidth();
        CirclePgBar skinBar;
        CirclePgBar scoreBar;
        TextView ageText;
        TextView scoreText;
        View divider;
        RadarChartView

        radarView;
        LinearLayout container3;
        LinearLayout container4;
        LinearLayout container5;
        LinearLayout container6;

        TextView healthText;
        TextView equilibriumText;
        TextView uniformText;
        TextView smoothText;
        TextView youngText;
        TextView toleranceText;
        /**
         * The tolerance label's colors as inflated, saved before any bind changes them, so
         * bindSummary can restore them.
         */
        ColorStateList toleranceDefaultColors;
        TextView plan1Text;
        TextView plan2Text;
        RelativeLayout moreLayout;
        LinearLayout openLayout;
        LinearLayout acquireToleranceLayout;
        TextView acquireText;
        ImageView acquireIcon;

        TextView titleText;
        ImageView whatIcon;

        /**
         * bindListeners can run before bindViews because it looks its view up directly.
         * applyLayoutMargins must come last because it uses the bound fields.
         */
        public SummaryViewHolder(View itemView) {
            super(itemView);
            bindListeners(itemView);
            bindViews(itemView);
            applyLayoutMargins();
        }

        private void bindListeners(View rootView) {
            rootView.findViewById(R.id.ig_what).setOnClickListener(view -> onWhatClicked(view));
        }

        private void bindViews(View rootView) {
            this.skinBar = (CirclePgBar) rootView.findViewById(R.id.pg_skin_bar);
            this.scoreBar = (CirclePgBar) rootView.findViewById(R.id.pg_score_bar);
            this.ageText = (TextView) rootView.findViewById(R.id.tv_age);
            this.scoreText = (TextView) rootView.findViewById(R.id.tv_score);
            this.divider = rootView.findViewById(R.id.divider);
            this.radarView = (RadarChartView) rootView.findViewById(R.id.radarView);
            this.container3 = (LinearLayout) rootView.findViewById(R.id.ll_container3);
            this.container4 = (LinearLayout) rootView.findViewById(R.id.ll_container4);
            this.container5 = (LinearLayout) rootView.findViewById(R.id.ll_container5);
            this.container6 = (LinearLayout) rootView.findViewById(R.id.ll_container6);
            this.healthText = (TextView) rootView.findViewById(R.id.tv_health);
            this.equilibriumText = (TextView) rootView.findViewById(R.id.tv_equilibrium);
            this.uniformText = (TextView) rootView.findViewById(R.id.tv_uniform);
            this.smoothText = (TextView) rootView.findViewById(R.id.tv_smooth);
            this.youngText = (TextView) rootView.findViewById(R.id.tv_young);
            this.toleranceText = (TextView) rootView.findViewById(R.id.tv_tolerance);
            this.toleranceDefaultColors = this.toleranceText.getTextColors();
            this.plan1Text = (TextView) rootView.findViewById(R.id.tv_plan1);
            this.plan2Text = (TextView) rootView.findViewById(R.id.tv_plan2);
            this.moreLayout = (RelativeLayout) rootView.findViewById(R.id.rl_more);
            this.openLayout = (LinearLayout) rootView.findViewById(R.id.ll_open);
            this.acquireToleranceLayout = (LinearLayout) rootView.findViewById(R.id.ll_acquire_tolerance);
            this.acquireText = (TextView) rootView.findViewById(R.id.tv_acquire_text);
            this.acquireIcon = (ImageView) rootView.findViewById(R.id.iv_acquire);
            this.titleText = (TextView) rootView.findViewById(R.id.tv_title);
            this.whatIcon = (ImageView) rootView.findViewById(R.id.ig_what);
        }

        // Sizes are scaled relative to a 360-unit wide design
        private void applyLayoutMargins() {
            // Multiplying before dividing keeps integer precision. On a 1080 px screen this gives
            // bars 348 px square, a divider margin of 48 and a label margin of 45.
            int size = screenWidth * 116 / 360;
            int dividerMargin = screenWidth * 16 / 360;
            int labelMargin = screenWidth * 15 / 360;
            this.skinBar.getLayoutParams().height =
                    size;
            this.skinBar.getLayoutParams().width = size;
            this.scoreBar.getLayoutParams().height =
                    size;
            this.scoreBar.getLayoutParams().width =
                    size;
            this.applyTopMargins(dividerMargin, labelMargin);
            // For example, with a 1080 px screen where 126 dp is 378 px, contentSize is 351 and
            // the radar chart becomes 702 px square.
            contentSize =
                    (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(126.0f)) / 2;
            this.radarView.getLayoutParams().height =
                    this.radarView.getLayoutParams().width = contentSize * 2;
            // The upper label rows sit 70 dp down. The lower rows are pushed down by half the
            // chart's side plus 110 dp, so they follow the chart's size.
            int upperMargin = CommonUtils.dpToPxInt(70.0f);
            int lowerMargin = contentSize + CommonUtils.dpToPxInt(110.0f);
            ((ViewGroup.MarginLayoutParams) this.container3.getLayoutParams()).topMargin = upperMargin;
            ((ViewGroup.MarginLayoutParams) this.container5.getLayoutParams()).topMargin = upperMargin;
            ((ViewGroup.MarginLayoutParams) this.container4.getLayoutParams()).topMargin = lowerMargin;
            ((ViewGroup.MarginLayoutParams) this.container6.getLayoutParams()).topMargin = lowerMargin;
        }

        private void onWhatClicked(View view) {
            showInfoDialog(view);
        }

        private void applyTopMargins(int divideMt, int labelMt) {
            // Each margin is set only when the view's layout params support margins. requestLayout
            // applies the change.
            if (divider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).topMargin = divideMt;
                divider.requestLayout();
            }
            if (ageText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) ageText.getLayoutParams()).topMargin = labelMt;
                ageText.requestLayout();
            }
            if (scoreText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) scoreText.getLayoutParams()).topMargin = labelMt;
                scoreText.requestLayout();
            }
        }

        void showInfoDialog(View view) {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(),"新肤质报告-总结-问号");
            ReportResultDialog infoDialog = new ReportResultDialog(view.getContext());
            // setImage returns the dialog, so the image is set before showDialog on the same
            // instance.
            infoDialog.setImage(R.drawable.report_result_summary_dialog_bg).showDialog();
        }
    }
}
