/*
 * Builds and binds the acne card of a skin report list: createAcneHolder inflates the card, and
 * bindAcneCard fills it on every bind, hiding it when data is missing. Binding runs in a fixed
 * order through the holder's private helpers: empty the marker container, sort the points into
 * four severity lists, inflate one marker per point, then size the severity bar and select one of
 * four labels. The holder keeps those four lists and its view references as state reused across
 * binds, which is why each step clears what the last bind left. Clicks log analytics events and
 * then open a help dialog or post an event on the default EventBus.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.MeasureTabBox;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.AcneResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinSpotModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.ReportResultDialog;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;
import org.c2h4.afei.beauty.widgets.RoundRectLayout;
import org.greenrobot.eventbus.EventBus;

public class AcneCardBinder {

    /**
     * Expects a non-null holder; a missing model or missing inner acne data hides the whole item
     * and returns before any other view is touched.
     */
    public static void bindAcneCard(AcneResultModel bean, AcneViewHolder holder, Activity activity) {
        if(bean == null || bean.getBean() == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back to VISIBLE on each successful bind because a recycled holder may
        // have been hidden by an earlier call.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.pictureText.setVisibility(bean.getExtra() != null ? View.VISIBLE : View.GONE);
        // Top padding is 50dp only when the model allows a dialog and the user is logged in,
        // otherwise 40dp; the same two conditions also gate the bottom buttons below.
        if(bean.isHaveDialog() && new LoginInterceptor().isLoggedIn()){
            holder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(50.0F), 0, 0);
        }else{
            holder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(40.0F), 0, 0);
        }
        // Beyond those two conditions, the buttons need a non-empty customization list whose first
        // entry has a non-empty title; otherwise they are hidden, so buttons from an earlier bind
        // don't linger.
        if(bean.isHaveDialog() && new LoginInterceptor().isLoggedIn() && bean.getBean().customizations != null && bean.getBean().customizations.size() > 0 && !TextUtils.isEmpty(bean.getBean().customizations.get(0).title)){
            holder.bottomButtons.setVisibility(View.VISIBLE);
            holder.bottomButtons.setBeans(bean.getBean().customizations);
            holder.bottomButtons.setClickListener(AcneCardBinder::openAcnePlan);
        }else{
            holder.bottomButtons.setVisibility(View.GONE);
        }
        ReportResultModel.Acne model = bean.getBean();
        holder.titleText.setText("痘痘");
        holder.whatIcon.setVisibility(View.VISIBLE);
        if(bean.getGender() == 1){
            holder.faceIcon.setImageResource(R.drawable.report_img_man_face);
        }else{
            holder.faceIcon.setImageResource(R.drawable.report_img_face);
        }
        // Markers from a previous bind are removed first; without this, each rebind of a recycled
        // holder would stack new markers on the old ones.
        holder.acneContainer.removeAllViews();
        // classifyAcne must run before addAllMarkers, which only reads the four lists classifyAcne
        // fills.
        holder.classifyAcne(model.points);
        holder.addAllMarkers();
        holder.descText.setText(model.advice);
        // no acne: show the "none" icon and collapse the severity bar
        if(model.severity <= 0){
            holder.noneIcon.setVisibility(View.VISIBLE);
            holder.setScoreWidth(0);
        }else{
            holder.noneIcon.setVisibility(View.GONE);
            holder.setScoreWidth(model.severity);
        }
        // The label is picked from the raw severity, so a negative value selects the first label
        // just as zero does.
        holder.updateSeverityIndicator(model.severity);
    }

    /**
     * Passed as the bottom buttons' click listener; it only records an analytics event and
     * navigates nowhere itself.
     */
    private static void openAcnePlan() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-痘痘-祛痘方案");
    }

    /**
     * Inflates with the parent for layout params but without attaching, as RecyclerView expects
     * for item views.
     */
    public static AcneViewHolder createAcneHolder(ViewGroup parent) {
        return new AcneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.face_acne_container, parent, false));
    }

    /**
     * Holds view references plus four per-severity point lists that are rebuilt on each bind of
     * this holder.
     */
    public static class AcneViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView noneText;
        TextView minorText;
        TextView moderateText;
        TextView severeText;
        TextView leftFaceText;
        TextView rightFaceText;
        TextView pictureText;
        FrameLayout acneContainer;
        RelativeLayout subContainer;
        RoundRectLayout roundContainer;
        RelativeLayout container;
        ImageView whatIcon;
        ImageView noneIcon;
        ImageView faceIcon;
        LinearLayout parentLayout;
        TextView bottomText;
        View thirdView;
        View secondView;
        TextView descText;
        View firstView;
        /**
         * One list per point severity 1 to 4, filled by classifyAcne and read by addAllMarkers.
         */
        private List<SkinSpotModel> severity1Items = new ArrayList<>();
        private List<SkinSpotModel> severity2Items = new ArrayList<>();
        private List<SkinSpotModel> severity3Items = new ArrayList<>();
        private List<SkinSpotModel> severity4Items = new ArrayList<>();
        ReportResultItemBottomButtonGroupLayout bottomButtons;

        /**
         * bindViews must run before setupLayout and resetIndicators, which dereference the fields
         * it assigns; bindClicks looks its views up itself, so its position doesn't matter.
         */
        public AcneViewHolder(View itemView) {
            super(itemView);
            bindClicks(itemView);
            bindViews(itemView);
            setupLayout();
            resetIndicators();
        }

        private void onHelpClicked(View view) {
            showHelpDialog(view);
        }

        /**
         * Clears all four labels, then selects one by range: at most 0 none, up to 0.3 minor, up
         * to 0.7 moderate, above that severe. For example 0.3 selects minor and 0.31 moderate; the
         * 0.3 and 0.7 cut points match the 30/40/30 segment split made in setupLayout.
         */
        private void updateSeverityIndicator(double severity) {
            resetIndicators();
            if (severity <= 0) {
                noneText.setSelected(true);
            } else if (severity <= 0.3) {
                minorText.setSelected(true);
            } else if (severity <= 0.7) {
                moderateText.setSelected(true);
            } else {
                severeText.setSelected(true);
            }
        }

        private void setScoreWidth(double severity) {
            // Width is severity times the track width, screen width minus 76dp, the same base
            // setupLayout splits into segments. Example: a 1080 px screen at density 3 loses 228
            // px, so severity 0.5 gives 426 px.
            roundContainer.getLayoutParams().width = (int) (severity * (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(76.0F)));
            roundContainer.invalidate();
        }

        private void bindClicks(View root) {
            root.findViewById(R.id.tv_pimple_picture).setOnClickListener(this::onPictureClicked);
            root.findViewById(R.id.ig_what).setOnClickListener(this::onHelpClicked);
        }

        private void bindViews(View root) {
            container = root.findViewById(R.id.rl_container);
            leftFaceText = root.findViewById(R.id.tv_left_face);
            rightFaceText = root.findViewById(R.id.tv_right_face);
            acneContainer = root.findViewById(R.id.fl_container);
            noneText = root.findViewById(R.id.tv_none);
            minorText = root.findViewById(R.id.tv_minor);
            moderateText = root.findViewById(R.id.tv_moderate);
            severeText = root.findViewById(R.id.tv_severe);
            descText = root.findViewById(R.id.tv_desc);
            firstView = root.findViewById(R.id.first_view);
            secondView = root.findViewById(R.id.second_view);
            thirdView = root.findViewById(R.id.third_view);
            roundContainer = root.findViewById(R.id.rrl_container);
            subContainer = root.findViewById(R.id.rl_sub_container);
            titleText = root.findViewById(R.id.tv_title);
            whatIcon = root.findViewById(R.id.ig_what);
            bottomButtons = root.findViewById(R.id.bottom);
            bottomText = root.findViewById(R.id.tv_bottom);
            noneIcon = root.findViewById(R.id.iv_none);
            faceIcon = root.findViewById(R.id.iv_face);
            parentLayout = root.findViewById(R.id.ll_parent);
            pictureText = root.findViewById(R.id.tv_pimple_picture);
        }

        /**
         * Picks an icon and a half-offset by severity, the offset growing from 3 to 6 width-scaled
         * units for levels 1 to 4; any other value falls back to the first icon with no offset.
         */
        private void addAcneMarkers(List<SkinSpotModel> items, int severity) {
            if (items == null || items.size() == 0) {
                return;
            }
            // size is the half-offset used to center the marker icon on the spot
            int drawableId, size;
            switch (severity) {
                case 1:
                    size = CommonUtils.scaleByWidth(3);
                    drawableId = R.drawable.report_icon_acne1;
                    break;
                case 2:
                    size = CommonUtils.scaleByWidth(4);
                    drawableId = R.drawable.report_icon_acne2;
                    break;
                case 3:
                    size = CommonUtils.scaleByWidth(5);
                    drawableId = R.drawable.report_icon_acne3;
                    break;
                case 4:
                    size = CommonUtils.scaleByWidth(6);
                    drawableId = R.drawable.report_icon_acne4;
                    break;
                default:
                    size = 0;
                    drawableId = R.drawable.report_icon_acne1;

                    break;
            }
            // Each point computes its own location3 before use, and the offset is subtracted from
            // both coordinates, e.g. a point at (120, 200) with offset 9 gets margins (111, 191).
            for (SkinSpotModel item : items) {
                item.computeLocation3();
                // Inflating against acneContainer without attaching yields
                // FrameLayout.LayoutParams, which the cast below relies on.
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_acne, acneContainer, false);
                ImageView img = inflate.findViewById(R.id.imgPoint);
                img.setImageResource(drawableId);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) inflate.getLayoutParams();
                lp.leftMargin = (int) item.location3[0] - size;
                lp.topMargin = (int) item.location3[1] - size;
                acneContainer.addView(inflate, lp);
            }
        }

        /**
         * Adds severity 1 first and 4 last; later FrameLayout children draw on top, so
         * higher-severity markers overlap lower ones.
         */
        private void addAllMarkers() {
            addAcneMarkers(severity1Items, 1);
            addAcneMarkers(severity2Items, 2);
            addAcneMarkers(severity3Items, 3);
            addAcneMarkers(severity4Items, 4);
        }

        /**
         * Lists are cleared before the null or empty check so empty input leaves no markers from
         * the last bind; points with a severity outside 1 to 4 are dropped.
         */
        private void classifyAcne(List<SkinSpotModel> list) {
            severity1Items.clear();
            severity2Items.clear();
            severity3Items.clear();
            severity4Items.clear();
            if (list == null || list.size() == 0) {
                return;
            }
            for (SkinSpotModel item : list) {
                if (item.severity == 1) {
                    severity1Items.add(item);
                } else if (item.severity == 2) {
                    severity2Items.add(item);
                } else if (item.severity == 3) {
                    severity3Items.add(item);
                } else if (item.severity == 4) {
                    severity4Items.add(item);
                }
            }
        }

        /**
         * Clears the selected state of all four labels, when the holder is created and on each
         * bind.
         */
        private void resetIndicators() {
            noneText.setSelected(false);
            minorText.setSelected(false);
            moderateText.setSelected(false);
            severeText.setSelected(false);
        }

        /**
         * Runs once per holder: sizes the face area and label margins by screen width, then splits
         * the track width 30/40/30 across three views. Example: an 852 px track gives 255, 340 and
         * 255 px after truncation.
         */
        private void setupLayout() {
            container.getLayoutParams().width = CommonUtils.scaleByWidth(235);
            container.getLayoutParams().height = CommonUtils.scaleByWidth(310);
            ((ViewGroup.MarginLayoutParams) leftFaceText.getLayoutParams()).topMargin = CommonUtils.scaleByWidth(226);
            ((ViewGroup.MarginLayoutParams) leftFaceText.getLayoutParams()).leftMargin = CommonUtils.scaleByWidth(36);
            ((ViewGroup.MarginLayoutParams) rightFaceText.getLayoutParams()).topMargin = CommonUtils.scaleByWidth(226);
            ((ViewGroup.MarginLayoutParams) rightFaceText.getLayoutParams()).rightMargin = CommonUtils.scaleByWidth(36);
            int width = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(76.0F);
            firstView.getLayoutParams().width = (int) (width * 0.3);
            secondView.getLayoutParams().width = (int) (width * 0.4);
            thirdView.getLayoutParams().width = (int) (width * 0.3);
            roundContainer.setRound(100);
        }

        private void onPictureClicked(View view) {
            jumpToFaceImage(view);
        }

        /**
         * Logs an analytics event, then shows a dialog whose only content set here is a fixed
         * image.
         */
        void showHelpDialog(View view) {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-痘痘-问号");
            ReportResultDialog mReportResultDialog = new ReportResultDialog(view.getContext());
            mReportResultDialog.setImage(R.drawable.report_result_pimmle_dialog_bg).showDialog();
        }

        /**
         * Logs an analytics event and posts a MeasureTabBox built with 5 on the default EventBus;
         * what follows depends on the registered subscriber.
         */
        void jumpToFaceImage(View view) {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-痘痘-测肤图像");
            EventBus.getDefault().post(new MeasureTabBox(5));
        }
    }
}
