/*
 * Binds the pore report card in a RecyclerView: a title, type and advice text, three segmented
 * bars for cheek, forehead and nose, and an optional row of custom buttons. createHolder inflates
 * the card, the holder wires the picture link and finds its views, and bindPoreReport fills them
 * from the model. A tap on the picture link only records an event and posts a MeasureTabBox on
 * EventBus.
 */
package app.report;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.MeasureTabBox;

import org.greenrobot.eventbus.EventBus;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.MultiProgressBar;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultPoreModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public class PoreReportBinder {


    /**
     * Inflates without attaching, because RecyclerView adds the item view itself.
     */
    public static PoreReportHolder createHolder(ViewGroup parent) {
        return new PoreReportHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.report_result_pore_layout, parent, false));
    }

    public static class PoreReportHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView descText;
        TextView preText;
        ImageView whatImage;
        TextView titleText;
        ReportResultItemBottomButtonGroupLayout bottomGroup;
        MultiProgressBar faceProgress;
        MultiProgressBar noseProgress;
        MultiProgressBar headProgress;
        LinearLayout parentLayout;
        ImageView poreImage;
        TextView porePictureText;

        public PoreReportHolder(View itemView) {
            super(itemView);
            // The click target is looked up on its own, so the link works whichever of these two
            // setup calls runs first.
            bindPictureClick(itemView);
            bindViews(itemView);
        }

        private void bindPictureClick(View parent) {
            parent.findViewById(R.id.tv_pore_picture).setOnClickListener(this::onPictureClicked);
        }

        private void bindViews(View view) {
            typeText = view.findViewById(R.id.tv_type);
            descText = view.findViewById(R.id.tv_desc);
            preText = view.findViewById(R.id.tv_pre);
            whatImage = view.findViewById(R.id.ig_what);
            titleText = view.findViewById(R.id.tv_title);
            bottomGroup = view.findViewById(R.id.bottom);
            faceProgress = view.findViewById(R.id.progress_face);
            noseProgress = view.findViewById(R.id.progress_nose);
            headProgress = view.findViewById(R.id.progress_head);
            parentLayout = view.findViewById(R.id.ll_parent);
            poreImage = view.findViewById(R.id.ig_pore);
            porePictureText = view.findViewById(R.id.tv_pore_picture);
        }

        private void onPictureClicked(View v) {
            openPictureAnalysis();
        }


        /**
         * Only records the tap and posts MeasureTabBox 22 on the default dispatcher. Whoever receives
         * that event code does the navigation.
         */
        void openPictureAnalysis() {
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), " 新肤质报告-毛孔-测肤图像");
            EventBus.getDefault().post(new MeasureTabBox(22));
        }
    }

    /**
     * Every visibility is set on both branches because the holder is recycled and must not keep
     * state from an earlier model.
     */
    public static void bindPoreReport(ReportResultPoreModel model, PoreReportHolder holder, Activity activity) {
        // A missing model or bean hides the card and stops here.
        if (model == null || model.getBean() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);

        // The picture link is shown only when the model carries detail data.
        holder.porePictureText.setVisibility(model.getDetail() != null ? View.VISIBLE : View.GONE);

        // The same dialog-status and login test gates both the top padding (50dp or 40dp) and,
        // below, the button row.
        if (model.isHaveDialogStatus() && new LoginInterceptor().isLoggedIn()) {
            holder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(50.0f), 0, 0);
        } else {
            holder.parentLayout.setPadding(0, CommonUtils.dpToPxInt(40.0f), 0, 0);
        }

        if (model.isHaveDialogStatus() && new LoginInterceptor().isLoggedIn()) {
            // Only the first customization's title is checked: an empty first title hides the row
            // even if later entries have titles, while a valid first entry passes the whole list
            // on.
            if (model.getBean().customizations != null && model.getBean().customizations.size() > 0
                    && !TextUtils.isEmpty(model.getBean().customizations.get(0).title)) {
                holder.bottomGroup.setVisibility(View.VISIBLE);
                holder.bottomGroup.setBeans(model.getBean().customizations);
            } else {
                holder.bottomGroup.setVisibility(View.GONE);
            }
        } else {
            holder.bottomGroup.setVisibility(View.GONE);
        }

        // Gender 1 picks the male picture; any other value picks the other one.
        if (model.getGender() == 1) {
            holder.poreImage.setImageResource(R.drawable.report_result_man_pimple_bg);
        } else {
            holder.poreImage.setImageResource(R.drawable.report_result_girl_pimple_bg);
        }

        holder.titleText.setText("毛孔");
        holder.typeText.setText(model.getBean().outline);

        // Null or empty advice hides the text, and the else branch must restore visibility for
        // reused holders.
        if (TextUtils.isEmpty(model.getBean().advice)) {
            holder.descText.setVisibility(View.GONE);
        } else {
            holder.descText.setVisibility(View.VISIBLE);
            holder.descText.setText(model.getBean().advice);
        }

        holder.preText.setVisibility(View.VISIBLE);
        holder.preText.setText("你的毛孔");
        // The cast applies before the division, so a cheek score of 87.6 becomes 87 and then 8 by
        // integer division; every score from 0 up to 9.99 gives 0.
        holder.faceProgress.setProgress((int) model.getBean().cheek / 10);
        holder.headProgress.setProgress((int) model.getBean().forehead / 10);
        holder.noseProgress.setProgress((int) model.getBean().nose / 10);
    }
}
