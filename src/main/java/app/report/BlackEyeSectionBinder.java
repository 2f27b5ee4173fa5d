/*
 * Fills the dark-circle section of a skin report list from a DarkCircleResultModel.
 * createBlackEyeHolder inflates the row, and the holder constructor looks up its views and sizes
 * them from the screen width; bindBlackEye later copies the model's scores, advice and severity
 * into those views. The three sub-scores are scaled by ten to pick stepped icons and drive the
 * progress views, while severity is used as a fraction for the bar length and the level labels.
 * Login state and the model's dialog flag decide the top padding and whether the customization
 * buttons appear.
 */
package app.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.MeasureTabBox;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.DarkCircleResultModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.ReportResultDialog;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;
import org.c2h4.afei.beauty.widgets.RoundRectLayout;
import org.c2h4.afei.beauty.widgets.SectionProgress;

/**
 * Holds only static helpers and the nested holder and keeps no state of its own, so every value
 * shown comes from the model passed to bindBlackEye.
 */
public class BlackEyeSectionBinder {

    /**
     * Runs after createBlackEyeHolder and again on each rebind of a reused holder, so each view
     * state it touches is set on both branches of its check rather than only when a condition
     * holds.
     */
    public static void bindBlackEye(DarkCircleResultModel dataModel, BlackEyeViewHolder blackEyeViewHolder, Activity activity) {
        // A missing model or bean hides the whole row and returns before any field is read, so the
        // lines below can dereference the bean without further checks.
        if (dataModel == null || dataModel.getBean() == null) {
            blackEyeViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored explicitly because a recycled holder may still be hidden from an
        // earlier bind that had no data.
        blackEyeViewHolder.itemView.setVisibility(View.VISIBLE);
        // The picture link appears only when the model carries extra data.
        blackEyeViewHolder.eyePictureText.setVisibility(dataModel.getExtra() != null ? View.VISIBLE : View.GONE);
        // Logged-in users whose model has the dialog flag get 50dp of top padding instead of 40dp,
        // and the login check runs again on every bind.
        if (dataModel.isHaveDialogStatus() && new LoginInterceptor().isLoggedIn()) {
            blackEyeViewHolder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(50.0f), 0, 0);
        } else {
            blackEyeViewHolder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(40.0f), 0, 0);
        }
        blackEyeViewHolder.titleText.setText("眼部问题");
        blackEyeViewHolder.whatIcon.setVisibility(View.VISIBLE);
        // Buttons show only when the dialog flag is set, the user is logged in, there is at least
        // one customization, and the first customization's title is non-empty; titles after the
        // first are not checked here. Otherwise the group is hidden and its beans are left as they
        // were.
        if (!dataModel.isHaveDialogStatus() || !new LoginInterceptor().isLoggedIn() || dataModel.getBean().customizations == null || dataModel.getBean().customizations.size() <= 0 || TextUtils.isEmpty(dataModel.getBean().customizations.get(0).title)) {
            blackEyeViewHolder.bottomButtons.setVisibility(View.GONE);
        } else {
            blackEyeViewHolder.bottomButtons.setVisibility(View.VISIBLE);
            blackEyeViewHolder.bottomButtons.setBeans(dataModel.getBean().customizations);
        }
        ReportResultModel.DarkCircle bean = dataModel.getBean();
        // Each sub-score is multiplied by ten before use: a pigmental value of 0.34 becomes 3.4,
        // which rounds to icon 03 and is passed unrounded as 3.4 to the progress view below.
        setPigmentIcon(blackEyeViewHolder, bean.pigmental * 10.0D);
        setBloodVesselIcon(blackEyeViewHolder, bean.vascular * 10.0D);
        setStructureIcon(blackEyeViewHolder, bean.structural * 10.0D);
        blackEyeViewHolder.pigmentProgress.setProgressValue((float) (bean.pigmental * 10.0D));
        blackEyeViewHolder.bloodProgress.setProgressValue((float) (bean.vascular * 10.0D));
        blackEyeViewHolder.structureProgress.setProgressValue((float) (bean.structural * 10.0D));
        blackEyeViewHolder.descText.setText(bean.advice);
        // Zero or negative severity takes this branch, so the bar width is set to 0 instead of
        // being computed from a negative factor, and the none icon is shown.
        if (bean.severity <= 0.0D) {
            blackEyeViewHolder.setBarWidth(0.0D);
            blackEyeViewHolder.selectLevel(0.0D);
            blackEyeViewHolder.noneIcon.setVisibility(View.VISIBLE);
        } else {
            blackEyeViewHolder.noneIcon.setVisibility(View.GONE);
            // Severity is used unscaled here, as a fraction of the bar's full width and against
            // the 0.3 and 0.7 level thresholds; for example 0.5 gives half width and the moderate
            // label.
            blackEyeViewHolder.setBarWidth(bean.severity);
            blackEyeViewHolder.selectLevel(bean.severity);
        }
    }

    public static BlackEyeViewHolder createBlackEyeHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the layout's own size attributes resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_deep_circle, parent, false);
        return new BlackEyeViewHolder(itemView);
    }

    /**
     * Picks one of ten pigment icons from the rounded score. Rounded values outside 1 to 10,
     * including 0, clear the image.
     */
    public static void setPigmentIcon(BlackEyeViewHolder blackEyeViewHolder, double multipleSeverity) {
        // Math.round rounds halves up, so 4.5 picks icon 05 and 0.49 rounds to 0, which clears the
        // image. The default branch also removes any icon left over from an earlier bind of a
        // recycled holder.
        switch ((int) Math.round(multipleSeverity)) {
            case 1:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment01);
                break;
            case 2:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment02);
                break;
            case 3:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment03);
                break;
            case 4:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment04);
                break;
            case 5:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment05);
                break;
            case 6:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment06);
                break;
            case 7:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment07);
                break;
            case 8:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment08);
                break;
            case 9:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment09);
                break;
            case 10:
                blackEyeViewHolder.pigmentIcon.setImageResource(R.drawable.report_blackeye_pigment10);
                break;
            default:
                blackEyeViewHolder.pigmentIcon.setImageDrawable(null);
                break;
        }
    }

    /**
     * Uses the same rounding and mapping as setPigmentIcon, applied to the blood vessel icon with
     * its own ten drawables; for example 9.6 rounds to 10, while 10.6 rounds to 11 and clears the
     * image.
     */
    public static void setBloodVesselIcon(BlackEyeViewHolder blackEyeViewHolder, double multipleSeverity) {
        switch ((int) Math.round(multipleSeverity)) {
            case 1:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels01);
                break;
            case 2:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels02);
                break;
            case 3:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels03);
                break;
            case 4:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels04);
                break;
            case 5:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels05);
                break;
            case 6:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels06);
                break;
            case 7:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels07);
                break;
            case 8:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels08);
                break;
            case 9:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels09);
                break;
            case 10:
                blackEyeViewHolder.bloodIcon.setImageResource(R.drawable.report_blackeye_bloodvessels10);
                break;
            default:
                blackEyeViewHolder.bloodIcon.setImageDrawable(null);
                break;
        }
    }

    /**
     * Uses the same rounding and mapping again for the structure icon, so any value that rounds
     * outside 1 to 10 leaves the icon empty.
     */
    public static void setStructureIcon(BlackEyeViewHolder blackEyeViewHolder, double multipleSeverity) {
        switch ((int) Math.round(multipleSeverity)) {
            case 1:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure01);
                break;
            case 2:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure02);
                break;
            case 3:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure03);
                break;
            case 4:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure04);
                break;
            case 5:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure05);
                break;
            case 6:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure06);
                break;
            case 7:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure07);
                break;
            case 8:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure08);
                break;
            case 9:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure09);
                break;
            case 10:
                blackEyeViewHolder.structureIcon.setImageResource(R.drawable.report_blackeye_structure10);
                break;
            default:
                blackEyeViewHolder.structureIcon.setImageDrawable(null);
                break;
        }
    }

    /**
     * Holds the row's views, found once in the constructor; the fields are package-private so
     * bindBlackEye can write to them directly.
     */
    public static class BlackEyeViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView whatIcon;
        RelativeLayout subContainer;
        LinearLayout parentLayout;
        RelativeLayout imageContainer;
        ImageView legendIcon;
        SectionProgress pigmentProgress;
        SectionProgress bloodProgress;
        SectionProgress structureProgress;
        ImageView pigmentIcon;
        ImageView bloodIcon;
        ImageView structureIcon;
        TextView noneLabel;
        TextView minorLabel;
        TextView moderateLabel;
        TextView severeLabel;
        TextView descText;
        TextView eyePictureText;
        TextView bottomText;
        View firstView;
        View secondView;
        View thirdView;
        RoundRectLayout barContainer;
        ImageView noneIcon;
        ReportResultItemBottomButtonGroupLayout bottomButtons;

        /**
         * bindViews must run before adjustSizes, because adjustSizes reads the found views' layout
         * params and would fail on null fields. bindClickListeners looks up its two views itself
         * and does not depend on that order.
         */
        public BlackEyeViewHolder(View itemView) {
            super(itemView);
            bindClickListeners(itemView);
            bindViews(itemView);
            adjustSizes();
        }

        /**
         * Each listener forwards to a private handler, which in turn calls the package-level
         * action that does the work.
         */
        private void bindClickListeners(View itemView) {
            itemView.findViewById(R.id.tv_eye_picture).setOnClickListener(v -> {
                onEyePictureClick(v);
            });
            itemView.findViewById(R.id.ig_what).setOnClickListener(v -> {
                onWhatClick(v);
            });
        }

        private void onEyePictureClick(View v) {
            showEyePictureAnalysis(v);
        }

        private void onWhatClick(View v) {
            showWhatDialog(v);
        }

        /**
         * Every later access to these fields assumes the ids exist in layout_deep_circle, since
         * findViewById returns null for an id that is not in the inflated tree.
         */
        private void bindViews(View itemView) {
            this.imageContainer = (RelativeLayout) itemView.findViewById(R.id.rl_image_container);
            this.legendIcon = (ImageView) itemView.findViewById(R.id.iv_legend);
            this.pigmentProgress = (SectionProgress) itemView.findViewById(R.id.pigmental_sp);
            this.bloodProgress = (SectionProgress) itemView.findViewById(R.id.blood_sp);
            this.structureProgress = (SectionProgress) itemView.findViewById(R.id.structure_sp);
            this.pigmentIcon = (ImageView) itemView.findViewById(R.id.iv_pig_mental);
            this.bloodIcon = (ImageView) itemView.findViewById(R.id.iv_blood);
            this.structureIcon = (ImageView) itemView.findViewById(R.id.iv_structure);
            this.noneLabel = (TextView) itemView.findViewById(R.id.tv_none);
            this.minorLabel = (TextView) itemView.findViewById(R.id.tv_minor);
            this.moderateLabel = (TextView) itemView.findViewById(R.id.tv_moderate);
            this.severeLabel = (TextView) itemView.findViewById(R.id.tv_severe);
            this.descText = (TextView) itemView.findViewById(R.id.tv_desc);
            this.firstView = itemView.findViewById(R.id.first_view);
            this.secondView = itemView.findViewById(R.id.second_view);
            this.thirdView = itemView.findViewById(R.id.third_view);
            this.barContainer = (RoundRectLayout) itemView.findViewById(R.id.rrl_container);
            this.subContainer = (RelativeLayout) itemView.findViewById(R.id.rl_sub_container);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
            this.whatIcon = (ImageView) itemView.findViewById(R.id.ig_what);
            this.bottomText = (TextView) itemView.findViewById(R.id.tv_bottom);
            this.noneIcon = (ImageView) itemView.findViewById(R.id.iv_none);
            this.bottomButtons = (ReportResultItemBottomButtonGroupLayout) itemView.findViewById(R.id.bottom);
            this.parentLayout = (LinearLayout) itemView.findViewById(R.id.ll_parent);
            this.eyePictureText = (TextView) itemView.findViewById(R.id.tv_eye_picture);
        }

        private void adjustSizes() {
            // The usable width is the screen minus 76dp, split 30/40/30 across the three segment
            // views. A 1080px screen at density 3 gives 852px, so 255, 340 and 255px, with
            // truncation leaving 2px over. setBarWidth uses the same 852px as the bar's full
            // length, so a severity of 1.0 spans all three segments.
            int allWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(76.0f);
            this.firstView.getLayoutParams().width = (int) (allWidth * 0.3d);
            this.secondView.getLayoutParams().width = (int) (allWidth * 0.4d);
            // The third segment copies the first one's computed width, so both ends stay equal
            // after truncation.
            this.thirdView.getLayoutParams().width = this.firstView.getLayoutParams().width;
            this.barContainer.setRound(100.0f);
            // Setting width and height to the same size makes each progress view a square.
            ViewGroup.LayoutParams pigmentLp = this.pigmentProgress.getLayoutParams();
            ViewGroup.LayoutParams bloodProgressLayoutParams = this.bloodProgress.getLayoutParams();
            ViewGroup.LayoutParams structureProgressLayoutParams = this.structureProgress.getLayoutParams();
            // The integer math is done in this order to keep precision until the final division:
            // 1080px minus 60px is 1020, times 65 is 66300, and divided by 339 that gives 195px
            // for each square.
            int targetSize = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(20.0f)) * 65) / 339;
            structureProgressLayoutParams.height = targetSize;
            structureProgressLayoutParams.width = targetSize;
            bloodProgressLayoutParams.height = targetSize;
            bloodProgressLayoutParams.width = targetSize;
            pigmentLp.width = targetSize;
            pigmentLp.height = targetSize;
            // The image container and the legend split the screen minus 40dp in a 230:90 ratio,
            // which together covers the whole width, and share one height of 104/320 of it; at
            // 960px that gives 690, 270 and 312px.
            int eyeWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(40.0f);
            this.imageContainer.getLayoutParams().width = eyeWidth * 230 / 320;
            this.legendIcon.getLayoutParams().width = eyeWidth * 90 / 320;
            int imageHeight = eyeWidth * 104 / 320;
            this.legendIcon.getLayoutParams().height = imageHeight;
            this.imageContainer.getLayoutParams().height = imageHeight;
        }

        /**
         * The caller passes severity directly as a fraction of the screen width minus 76dp, so
         * 0.25 on an 852px width gives 213px.
         */
        private void setBarWidth(double multipleSeverity) {
            ViewGroup.LayoutParams lp = this.barContainer.getLayoutParams();
            lp.width = (int) ((CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(76.0f)) * multipleSeverity);
            this.barContainer.invalidate();
        }

        /**
         * Up to 0 is none, up to 0.3 is minor, up to 0.7 is moderate, and anything above is
         * severe; 0.3 itself counts as minor. This marks one label selected and unselects the
         * others.
         */
        private void selectLevel(double multipleSeverity) {
            this.noneLabel.setSelected(false);
            this.minorLabel.setSelected(false);
            this.moderateLabel.setSelected(false);
            this.severeLabel.setSelected(false);
            if (multipleSeverity <= 0.0d) {
                this.noneLabel.setSelected(true);
            } else if (multipleSeverity <= 0.3d) {
                this.minorLabel.setSelected(true);
            } else if (multipleSeverity <= 0.7d) {
                this.moderateLabel.setSelected(true);
            } else {
                this.severeLabel.setSelected(true);
            }
        }

        /**
         * Logs an analytics alias, then posts a MeasureTabBox carrying 7 on the default EventBus;
         * nothing here navigates, so whichever subscriber receives the event decides what happens
         * next.
         */
        void showEyePictureAnalysis(View v) {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-黑眼圈-测肤图像");
            org.greenrobot.eventbus.EventBus.getDefault().post(new MeasureTabBox(7));
        }

        /**
         * Logs an analytics alias, then builds a new ReportResultDialog with a fixed background
         * image on every tap; nothing from the bound model is passed in.
         */
        void showWhatDialog(View v) {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-黑眼圈-问号");
            new ReportResultDialog(v.getContext()).setImage(R.drawable.report_result_black_eye_dialog_bg).showDialog();
        }
    }
}
