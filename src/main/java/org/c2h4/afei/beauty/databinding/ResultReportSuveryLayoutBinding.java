/*
 * Binds the result_report_suvery_layout layout: a LinearLayout root with an ImageView, a
 * CatCircleImage, a LinearLayoutCompat, two LinearLayouts, five ReportResultSurveyProgressView
 * widgets, a RelativeLayout and a TextView. The inflate overloads build the tree and delegate to
 * bind. bind finds each of the twelve children in turn, in a fixed order, and builds the binding
 * only when all are present. Otherwise it throws naming the first id that was not found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;
import org.c2h4.afei.beauty.widgets.ReportResultSurveyProgressView;

/**
 * Field names do not always match ids: centerFaceImage comes from iv_center_face, descriptionText
 * from tv_des, lookRecordLayout from look_record, measureSurveyLayout from measure_survey and
 * outMeasureFrameLayout from ll_out_measure_frame.
 */
public final class ResultReportSuveryLayoutBinding implements ViewBinding {
    public final ReportResultSurveyProgressView centerBottomProgress;
    public final ImageView centerFaceImage;
    public final TextView descriptionText;
    public final LinearLayout lookRecordLayout;
    public final CatCircleImage measurePictureImage;
    public final LinearLayout measureSurveyLayout;
    public final LinearLayoutCompat outMeasureFrameLayout;
    public final ReportResultSurveyProgressView progressLeftBottom;
    public final ReportResultSurveyProgressView progressLeftTop;
    public final ReportResultSurveyProgressView progressRightBottom;
    public final ReportResultSurveyProgressView progressRightTop;
    public final RelativeLayout rlTop;
    private final LinearLayout rootLayout;

    /**
     * The five ReportResultSurveyProgressView parameters share one type and are told apart only by
     * position: center bottom, left bottom, left top, right bottom, right top. Reordering them in
     * bind or here would compile but put the wrong widget in a field.
     */
    private ResultReportSuveryLayoutBinding(LinearLayout linearLayout, ImageView imageView, CatCircleImage catCircleImage, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout2, LinearLayout linearLayout3, ReportResultSurveyProgressView reportResultSurveyProgressView, ReportResultSurveyProgressView reportResultSurveyProgressView2, ReportResultSurveyProgressView reportResultSurveyProgressView3, ReportResultSurveyProgressView reportResultSurveyProgressView4, ReportResultSurveyProgressView reportResultSurveyProgressView5, RelativeLayout relativeLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.centerFaceImage = imageView;
        this.measurePictureImage = catCircleImage;
        this.outMeasureFrameLayout = linearLayoutCompat;
        this.lookRecordLayout = linearLayout2;
        this.measureSurveyLayout = linearLayout3;
        this.centerBottomProgress = reportResultSurveyProgressView;
        this.progressLeftBottom = reportResultSurveyProgressView2;
        this.progressLeftTop = reportResultSurveyProgressView3;
        this.progressRightBottom = reportResultSurveyProgressView4;
        this.progressRightTop = reportResultSurveyProgressView5;
        this.rlTop = relativeLayout;
        this.descriptionText = textView;
    }

    public static ResultReportSuveryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * attachToParent set to true needs a non-null parent for addView. parent is still passed to
     * LayoutInflater, with false, so layout params match the container.
     */
    public static ResultReportSuveryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.result_report_suvery_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A lookup that finds a view of another class than its cast fails with ClassCastException, not
     * with the missing-view exception.
     */
    public static ResultReportSuveryLayoutBinding bind(View rootView) {
        int id = R.ViewIds.iv_center_face;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.ViewIds.iv_measure_picture;
            CatCircleImage catCircleImage = (CatCircleImage) ViewBindings.findChildViewById(rootView, id);
            if (catCircleImage != null) {
                // ll_out_measure_frame is cast to LinearLayoutCompat, not LinearLayout, so the
                // layout must declare that widget type under this id.
                id = R.ViewIds.ll_out_measure_frame;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (linearLayoutCompat != null) {
                    id = R.ViewIds.look_record;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        id = R.ViewIds.measure_survey;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout2 != null) {
                            // The five progress views are looked up center bottom, left bottom,
                            // left top, right bottom, right top, which is the constructor's
                            // parameter order.
                            id = R.ViewIds.progress_center_bottom;
                            ReportResultSurveyProgressView reportResultSurveyProgressView = (ReportResultSurveyProgressView) ViewBindings.findChildViewById(rootView, id);
                            if (reportResultSurveyProgressView != null) {
                                id = R.ViewIds.progress_left_bottom;
                                ReportResultSurveyProgressView reportResultSurveyProgressView2 = (ReportResultSurveyProgressView) ViewBindings.findChildViewById(rootView, id);
                                if (reportResultSurveyProgressView2 != null) {
                                    id = R.ViewIds.progress_left_top;
                                    ReportResultSurveyProgressView reportResultSurveyProgressView3 = (ReportResultSurveyProgressView) ViewBindings.findChildViewById(rootView, id);
                                    if (reportResultSurveyProgressView3 != null) {
                                        id = R.ViewIds.progress_right_bottom;
                                        ReportResultSurveyProgressView reportResultSurveyProgressView4 = (ReportResultSurveyProgressView) ViewBindings.findChildViewById(rootView, id);
                                        if (reportResultSurveyProgressView4 != null) {
                                            id = R.ViewIds.progress_right_top;
                                            ReportResultSurveyProgressView reportResultSurveyProgressView5 = (ReportResultSurveyProgressView) ViewBindings.findChildViewById(rootView, id);
                                            if (reportResultSurveyProgressView5 != null) {
                                                id = R.ViewIds.rl_top;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (relativeLayout != null) {
                                                    id = R.ViewIds.tv_des;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView != null) {
                                                        // The root is cast to LinearLayout only once all
                                                        // twelve children are found.
                                                        return new ResultReportSuveryLayoutBinding((LinearLayout) rootView, imageView, catCircleImage, linearLayoutCompat, linearLayout, linearLayout2, reportResultSurveyProgressView, reportResultSurveyProgressView2, reportResultSurveyProgressView3, reportResultSurveyProgressView4, reportResultSurveyProgressView5, relativeLayout, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first failed lookup. For example, a missing rl_top means the nine earlier
        // lookups passed and the message names rl_top, while tv_des is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
