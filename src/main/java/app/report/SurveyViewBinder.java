/*
 * Fills and creates the overview card of a skin report list. bindSurvey hides the card when the
 * model is missing, toggles the measure-picture and record frames, and shows the help icon, the
 * advice and a gender face icon. It also passes five per-area scores to the progress views. When a
 * cached bitmap exists for the model's level and the model has a detail, the picture is decoded
 * and circle-cropped on a background thread, then scaled and set on the main thread. Clicking the
 * measure frame posts an event on the default EventBus, and clicking the record frame navigates
 * through ARouter; each click first records an analytics event.
 */
package app.report;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import download.MeasureTabBox;
import org.greenrobot.eventbus.EventBus;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSurveyModel;
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;
import org.c2h4.afei.beauty.utils.BitmapCache;
import org.c2h4.afei.beauty.utils.BitmapModel;
import org.c2h4.afei.beauty.utils.BitmapUtils;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.ReportResultDialog;
import org.c2h4.afei.beauty.widgets.ReportResultSurveyProgressView;

public class SurveyViewBinder {
    /**
     * Runs on the main thread and scales the cropped bitmap to a height of 21 dp before showing
     * it.
     */
    private static void setSurveyBitmap(SurveyViewHolder holder, Bitmap bitmap) {
        Bitmap scaleBitmap = BitmapUtils.scaleToHeight( bitmap, CommonUtils.dpToPxInt( 21.0f ) );
        holder.measurePicture.setImageBitmap( scaleBitmap );
    }

    /**
     * Runs on a background thread, so decoding and cropping happen off the main thread and only
     * the view update is posted back.
     */
    private static void loadMeasureBitmap(BitmapModel model, SurveyViewHolder holder) {
        Bitmap bitmap = BitmapUtils.circleCrop( MeasurePictureSaveMMKVUtil.decodeBitmap( model.getPart1() ) );
        ThreadPoolUtils.runOnMain( () -> setSurveyBitmap( holder, bitmap ) );
    }

    private static void showSurveyDialog(View view) {
        AnalyticsTracker.trackEventAlias( App.getAppInstance().getBaseContext(), "新肤质报告-概况-问号" );
        ReportResultDialog dialog = new ReportResultDialog( view.getContext() );
        dialog.setImage( R.drawable.report_result_survey_dialog_bg ).showDialog();
    }

    public static void bindSurvey(ReportResultSurveyModel model, SurveyViewHolder holder) {
        if (null == model || null == model.getBean()) {
            holder.itemView.setVisibility( View.GONE );
            return;
        }
        // The cache key is the model's level as a string. A cache miss or a missing detail skips
        // the picture load, leaving whatever the holder showed before.
        BitmapModel bitmapModel = BitmapCache.getInstance().get( String.valueOf( model.getLevel() ) );
        if (bitmapModel != null && model.getDetail() != null) {
            ThreadPoolUtils.runOnBackground( () -> loadMeasureBitmap( bitmapModel, holder ) );
        }
        if (model.getDetail() == null) {
            holder.measureSurveyFrame.setVisibility( View.GONE );
        } else {
            holder.measureSurveyFrame.setVisibility( View.VISIBLE );
        }
        if (model.isExtraEnabled()) {
            holder.lookRecordFrame.setVisibility( View.VISIBLE );
        } else {
            holder.lookRecordFrame.setVisibility( View.GONE );
        }
        // VISIBLE is 0 and GONE is 8, so the bitwise and is 0 whenever either frame is visible.
        // The outer frame therefore hides only when both inner frames are gone: 0 & 8 = 0, but 8 &
        // 8 = 8.
        int visibility = holder.measureSurveyFrame.getVisibility() & holder.lookRecordFrame.getVisibility();
        holder.outerFrame.setVisibility( visibility );
        holder.titleText.setText( "概况" );
        holder.whatImage.setVisibility( View.VISIBLE );
        // A reference to the static helper, so the dialog takes its context from the clicked view.
        holder.whatImage.setOnClickListener( SurveyViewBinder::showSurveyDialog );
        if (TextUtils.isEmpty( model.getBean().advice )) {
            holder.descText.setVisibility( View.GONE );
        } else {
            holder.descText.setVisibility( View.VISIBLE );
            holder.descText.setText( model.getBean().advice );
        }
        // Gender 1 selects the male face icon; every other value selects the female icon.
        if (model.getGender() == 1) {
            holder.faceImage.setImageResource( R.drawable.report_result_man_face_icon );
        } else {
            holder.faceImage.setImageResource( R.drawable.report_result_girl_face_icon );
        }
        // Each area score is divided by 100 before it is passed as a progress grade.
        holder.leftTopProgress.setProgressGrade( model.getBean().forehead / 100 );
        holder.rightTopProgress.setProgressGrade( model.getBean().eye / 100 );
        holder.leftBottomProgress.setProgressGrade( model.getBean().cheek / 100 );
        holder.rightBottomProgress.setProgressGrade( model.getBean().nose / 100 );
        holder.centerBottomProgress.setProgressGrade( model.getBean().lip / 100 );
    }

    public static SurveyViewHolder createViewHolder(ViewGroup parent) {
        return new SurveyViewHolder( LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.result_report_suvery_layout, parent, false ) );
    }

    public static class SurveyViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView whatImage;
        TextView descText;
        ReportResultSurveyProgressView leftTopProgress;
        ReportResultSurveyProgressView rightTopProgress;
        ReportResultSurveyProgressView leftBottomProgress;
        ReportResultSurveyProgressView rightBottomProgress;
        ReportResultSurveyProgressView centerBottomProgress;
        ImageView faceImage;
        ViewGroup measureSurveyFrame;
        ViewGroup outerFrame;
        ViewGroup lookRecordFrame;
        CatCircleImage measurePicture;

        public SurveyViewHolder(View view) {
            super( view );
            bindListeners( view );
            bindView( view );
        }

        private void bindListeners(View view) {
            // These are the same frames bindSurvey shows and hides, and a view set to GONE
            // receives no clicks.
            view.findViewById( R.id.measure_survey ).setOnClickListener( this::onMeasureClick );
            view.findViewById( R.id.look_record ).setOnClickListener( this::onLookRecordClick );
        }

        private void onMeasureClick(View view) {
            openMeasure( view );
        }

        void openMeasure(View view) {
            AnalyticsTracker.trackEventAlias( App.getAppInstance().getBaseContext(), "新肤质报告-概况-测肤图像" );
            // Posts a MeasureTabBox with 4 on the default bus; the blackhead card posts 6.
            EventBus.getDefault().post( new MeasureTabBox( 4 ) );
        }

        private void onLookRecordClick(View view) {
            openLookRecord( view );
        }

        /**
         * Navigation goes through the ARouter route path, so the screen that opens is whichever
         * one is registered for that path.
         */
        void openLookRecord(View view) {
            AnalyticsTracker.trackEventAlias( App.getAppInstance(), "新肤质报告-概况-我的测肤图像" );
            ARouter.getInstance()
                    .build( "/test/mine/look/record" )
                    .navigation();
        }

        private void bindView(View view) {
            titleText = view.findViewById( R.id.tv_title );
            whatImage = view.findViewById( R.id.ig_what );
            descText = view.findViewById( R.id.tv_des );
            leftTopProgress = view.findViewById( R.id.progress_left_top );
            rightTopProgress = view.findViewById( R.id.progress_right_top );
            leftBottomProgress = view.findViewById( R.id.progress_left_bottom );
            rightBottomProgress = view.findViewById( R.id.progress_right_bottom );
            centerBottomProgress = view.findViewById( R.id.progress_center_bottom );
            faceImage = view.findViewById( R.id.iv_center_face );
            measureSurveyFrame = view.findViewById( R.id.measure_survey );
            outerFrame = view.findViewById( R.id.ll_out_measure_frame );
            lookRecordFrame = view.findViewById( R.id.look_record );
            measurePicture = view.findViewById( R.id.iv_measure_picture );
        }

    }

}
