/*
 * Fills a RecyclerView item that reports facial redness: a face picture with per-region redness
 * overlays and acne markers, a description, optional buttons, and a score bar with a four-step
 * level label. createViewHolder inflates the item, and RednessViewHolder caches its views and
 * sizes the three scale segments once. bindRednessReport then runs on each bind. It clears
 * faceContainer, stacks the redness overlays and then the acne icons into it, and finally sizes
 * the bar and picks the level from the clamped score. Holders are reused, so each bind resets
 * every visibility it touches.
 */
package app.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.MeasureTabBox;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultScoreModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinSpotModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;
import org.c2h4.afei.beauty.widgets.RoundRectLayout;

public class ReportRednessBinder {

    /**
     * Adds one marker per acne point with severity 2 or higher on top of whatever faceContainer
     * already holds. Each marker is positioned by margins inside the FrameLayout, so its
     * coordinates are container pixels.
     */
    private static void bindAcneSpots(RednessViewHolder viewHolder, ReportResultScoreModel dataBean) {
        if (viewHolder == null || dataBean == null || dataBean.getItem() == null) {
            return;
        }
        List<SkinSpotModel> spotList = dataBean.getItem().points;
        if (spotList == null || spotList.isEmpty()) {
            return;
        }
        for (SkinSpotModel spotModel : spotList) {
            // Severity 1 and lower is never drawn, so acneIcon and acneOffset only see values of 2
            // and up.
            if (spotModel != null && spotModel.severity > 1) {
                // location4 is read below only after computeLocation4 has run on the same spot.
                // Inflating with faceContainer as the parent but without attaching gives the view
                // FrameLayout.LayoutParams, which the cast further down relies on.
                spotModel.computeLocation4();                LinearLayout acneLayout = (LinearLayout) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.layout_acne, viewHolder.faceContainer, false);
                ((ImageView) acneLayout.findViewById(R.id.imgPoint)).setImageResource(acneIcon(spotModel.severity));
                // Larger icons get a larger offset so the icon sits around the point. For example,
                // a severity 3 spot at (200, 150) gets margins of 200 and 150, each minus
                // scaleByWidth(5).
                int offset = acneOffset(spotModel.severity);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) acneLayout.getLayoutParams();
                layoutParams.leftMargin = (int) spotModel.location4[0] - offset;
                layoutParams.topMargin = (int) spotModel.location4[1] - offset;
                viewHolder.faceContainer.addView(acneLayout, layoutParams);
            }
        }
    }

    /**
     * Adds one full-size overlay image per face region whose redness level is 1 to 4. Regions with
     * no matching drawable are skipped silently.
     */
    private static void bindRednessSpots(RednessViewHolder viewHolder, ReportResultScoreModel dataBean) {
        if (viewHolder == null || dataBean == null || dataBean.getCategory() == null) {
            return;
        }
        ReportResultModel.FaceRedness faceRedness = dataBean.getCategory();
        // A score of 1 selects the male drawable set, matching the male face picture that
        // bindRednessReport chooses on the same test.
        String gender = (dataBean.getScore() == 1) ? "male" : "female";

        // Insertion order is kept, so overlays are added in this region order and later regions
        // are drawn over earlier ones.
        Map<String, Integer> faceMap = new LinkedHashMap<>();
        faceMap.put("forehead", faceRedness.forehead);
        faceMap.put("left_cheek", faceRedness.leftCheek);
        faceMap.put("right_cheek", faceRedness.rightCheek);
        faceMap.put("nose", faceRedness.nose);
        faceMap.put("nosewing", faceRedness.nosewing);
        faceMap.put("chin", faceRedness.chin);

        for (Map.Entry<String, Integer> entry : faceMap.entrySet()) {
            Integer level = entry.getValue();
            // A null level, or one outside 1 to 4, leaves that region without an overlay.
            if (level == null || level < 1 || level > 4) {
                continue;
            }

            // Overlay drawables are looked up by name, e.g. redness_male_forehead_2
            String resName = "redness_" + gender + "_" + entry.getKey() + "_" + level;
            int resId = viewHolder.itemView.getContext().getResources().getIdentifier(
                    resName, "drawable", viewHolder.itemView.getContext().getPackageName());
            // getIdentifier returns 0 when no resource has that name, so missing level or gender
            // variants are skipped instead of failing.
            if (resId == 0) {
                continue;
            }

            ImageView rednessImage = new ImageView(viewHolder.itemView.getContext());
            rednessImage.setImageResource(resId);
            rednessImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // Both dimensions are MATCH_PARENT, and FIT_XY stretches the image to fill the
            // container. Every overlay therefore covers the whole face area and lines up with the
            // face picture.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);

            viewHolder.faceContainer.addView(rednessImage, layoutParams);
        }
    }


    /**
     * Severities 4 and above all share the largest icon. Callers only pass values of 2 or more.
     */
    private static int acneIcon(int severity) {
        switch (severity) {
            case 2:
                return R.drawable.report_icon_acne2;
            case 3:
                return R.drawable.report_icon_acne3;
            default:
                return R.drawable.report_icon_acne4;
        }
    }

    /**
     * Returns half-size-like shifts that grow with the icon, scaled to screen width. As in
     * acneIcon, everything from 4 up uses the largest value.
     */
    private static int acneOffset(int severity) {
        switch (severity) {
            case 2:
                return CommonUtils.scaleByWidth(4);
            case 3:
                return CommonUtils.scaleByWidth(5);
            default:
                return CommonUtils.scaleByWidth(6);
        }
    }

    // Uses the adjusted score when positive, otherwise the base score, clamped to [0, 1]
    private static double getRednessScore(ReportResultModel.FaceRedness faceRedness) {
        double score = 0.0;
        if (faceRedness == null) {
            return score;
        }
        // A positive severityShow overrides severity. For example, severityShow 0 with severity
        // 1.3 gives 1.3, which is then clamped to 1.0. severityShow 0.4 is used even if severity
        // is higher.
        score = (faceRedness.severityShow > 0.0) ? faceRedness.severityShow : faceRedness.severity;
        if (score < 0.0) {
            return 0.0;
        }
        if (score > 1.0) {
            return 1.0;
        }
        return score;
    }

    /**
     * viewHolder is dereferenced even on the hide path, so it must not be null. Only dataBean and
     * its category may be missing.
     */
    public static void bindRednessReport(ReportResultScoreModel dataBean, RednessViewHolder viewHolder, Activity activity) {
        if (dataBean == null || dataBean.getCategory() == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // The top padding is 40 dp when the item is disabled or the user is logged out, and 50 dp
        // otherwise.
        if (!dataBean.isEnabled() || !new LoginInterceptor().isLoggedIn()) {
            viewHolder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(40.0f), 0, 0);
        }     else {
            viewHolder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(50.0f), 0, 0);
        }
        viewHolder.title.setText("泛红");
        viewHolder.whatIcon.setVisibility(View.GONE);
        if (TextUtils.isEmpty(dataBean.getCategory().desc)) {
            viewHolder.descText.setVisibility(View.GONE);
        } else {
            viewHolder.descText.setVisibility(View.VISIBLE);
            viewHolder.descText.setText(dataBean.getCategory().desc);
        }
        viewHolder.pictureButton.setVisibility(dataBean.getDetail() != null ? View.VISIBLE : View.GONE);
        // The bottom buttons appear only when the item is enabled, the user is logged in, and the
        // first customization has a non-empty title. Any failed check hides them.
        if (!dataBean.isEnabled() || !(new LoginInterceptor()).isLoggedIn() || dataBean.getCategory().customizations == null ||
                (dataBean.getCategory().customizations.size() <= 0) || TextUtils.isEmpty(dataBean.getCategory().customizations.get(0).title)) {
            viewHolder.bottomGroup.setVisibility(View.GONE);
        } else {
            viewHolder.bottomGroup.setVisibility(View.VISIBLE);
            viewHolder.bottomGroup.setBeans(dataBean.getCategory().customizations);
        }
        if (dataBean.getScore() == 1) {
            viewHolder.faceImage.setImageResource(R.drawable.report_img_man_face);
        } else {
            viewHolder.faceImage.setImageResource(R.drawable.report_img_face);
        }
        // Holders are recycled, so the overlays and markers from a previous bind must be removed
        // here or they would pile up.
        viewHolder.faceContainer.removeAllViews();
        // Redness overlays are added before acne markers, so the markers are drawn above the
        // overlays in the FrameLayout.
        bindRednessSpots(viewHolder, dataBean);
        bindAcneSpots(viewHolder, dataBean);
        double rednessScore = getRednessScore(dataBean.getCategory());
        // A zero score shows the "none" icon and an empty bar. Because getRednessScore clamps, a
        // negative score cannot reach the else branch.
        if (rednessScore <= 0.0) {
            viewHolder.noneIcon.setVisibility(View.VISIBLE);
            viewHolder.setBarWidth(0.0);
            viewHolder.selectLevel(0.0);
        } else {
            viewHolder.noneIcon.setVisibility(View.GONE);
            viewHolder.setBarWidth(rednessScore);
            viewHolder.selectLevel(rednessScore);
        }
    }

    public static RednessViewHolder createViewHolder(ViewGroup parent) {
        return new RednessViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_result_face_redness_layout, parent, false));
    }

    /**
     * Caches the item's views once per inflated layout. bindRednessReport then only changes their
     * content and visibility.
     */
    public static class RednessViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView whatIcon;
        TextView descText;
        TextView pictureButton;
        ReportResultItemBottomButtonGroupLayout bottomGroup;
        LinearLayout parentLayout;
        ImageView faceImage;
        FrameLayout faceContainer;
        TextView noneText;
        TextView minorText;
        TextView moderateText;
        TextView severeText;
        View firstView;
        View secondView;
        View thirdView;
        RoundRectLayout barContainer;
        ImageView noneIcon;

        /**
         * bindViews must run before applyWidths, which reads firstView, secondView, thirdView and
         * barContainer.
         */
        public RednessViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            bindListeners(itemView);
            applyWidths();
        }

        private void bindListeners(View rootView) {
            rootView.findViewById(R.id.tv_redness_picture)
                    .setOnClickListener(view -> onPictureClicked(view));
        }

        private void bindViews(View rootView) {
            this.title = (TextView) rootView.findViewById(R.id.tv_title);
            this.whatIcon = (ImageView) rootView.findViewById(R.id.ig_what);
            this.descText = (TextView) rootView.findViewById(R.id.tv_desc);
            this.pictureButton = (TextView) rootView.findViewById(R.id.tv_redness_picture);
            this.bottomGroup = (ReportResultItemBottomButtonGroupLayout) rootView.findViewById(R.id.bottom);
            this.parentLayout = (LinearLayout) rootView.findViewById(R.id.ll_parent);
            this.faceImage = (ImageView) rootView.findViewById(R.id.iv_face);
            this.faceContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
            this.noneText = (TextView) rootView.findViewById(R.id.tv_none);
            this.minorText = (TextView) rootView.findViewById(R.id.tv_minor);
            this.moderateText = (TextView) rootView.findViewById(R.id.tv_moderate);
            this.severeText = (TextView) rootView.findViewById(R.id.tv_severe);
            this.firstView = rootView.findViewById(R.id.first_view);
            this.secondView = rootView.findViewById(R.id.second_view);
            this.thirdView = rootView.findViewById(R.id.third_view);
            this.barContainer = (RoundRectLayout) rootView.findViewById(R.id.rrl_container);
            this.noneIcon = (ImageView) rootView.findViewById(R.id.iv_none);
        }

        /**
         * Splits the same width used by setBarWidth into 30%, 40% and 30% segments. These match
         * the 0.3 and 0.7 thresholds in selectLevel, so a bar of a given score ends inside the
         * segment whose label is selected.
         */
        private void applyWidths() {
            int totalWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(76.0f);
            int width03 = (int) (totalWidth * 0.3d);
            int width04 = (int) (totalWidth * 0.4d);
            firstView.getLayoutParams().width = width03;
            secondView.getLayoutParams().width = width04;
            thirdView.getLayoutParams().width = width03;
            barContainer.setRound(100.0f);
        }

        private void onPictureClicked(View view) {
            openFaceImage();
        }

        private void clearSelection() {
            noneText.setSelected(false);
            minorText.setSelected(false);
            moderateText.setSelected(false);
            severeText.setSelected(false);
        }

        /**
         * Exactly one label is selected after each call. For example, 0.3 selects minor, 0.31 and
         * 0.7 select moderate, and 0.71 selects severe.
         */
        private void selectLevel(double score) {
            clearSelection();
            if (score <= 0.0) {
                noneText.setSelected(true);
            } else if (score <= 0.3) {
                minorText.setSelected(true);
            } else if (score <= 0.7) {
                moderateText.setSelected(true);
            } else {
                severeText.setSelected(true);
            }
        }

        /**
         * The width is the score times the full scale width. For example, on a screen 1080 px wide
         * where 76 dp is 228 px, a score of 0.5 gives 426 px.
         */
        private void setBarWidth(double score) {
            barContainer.getLayoutParams().width = (int) (score * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(76.0f)));
            barContainer.invalidate();
        }

        /**
         * Logs the event, then posts MeasureTabBox(24) on the default EventBus for a subscriber
         * elsewhere to handle.
         */
        void openFaceImage() {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-泛红-测肤图像");
            EventBus.getDefault().post(new MeasureTabBox(24));
        }
    }
}
