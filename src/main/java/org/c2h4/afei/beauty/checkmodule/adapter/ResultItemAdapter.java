/*
 * Renders a report list of mixed entries, where each entry's runtime class picks a numeric view
 * type and each view type pairs one binder's holder factory with its bind method.
 * getDataItemViewType maps the class to a type, createItemViewHolder builds the holder for that
 * type, and bindItemViewHolder reads the type again for the position, casts the entry and holder
 * to the matching classes and calls the binder. The three methods must agree, so adding a model
 * means adding one branch to each. The list and the host fragment are the data and fragment fields
 * inherited from BaseRecyclerAdapter, and most binders also receive the fragment's activity.
 */
package org.c2h4.afei.beauty.checkmodule.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.report.AcneCardBinder;
import app.report.BlackEyeSectionBinder;
import app.report.BlackHeadViewBinder;
import app.report.FaceSkinBar;
import app.report.FirstLoadBinder;
import app.report.NoLoginHeaderBinder;
import app.report.NoLoginHolderBinder;
import app.report.NoLoginSummaryBinder;
import app.report.PoreReportBinder;
import app.report.ReportRednessBinder;
import app.report.ReportSummaryBinder;
import app.report.SensitiveViewBinder;
import app.report.ShareHeaderBinder;
import app.report.ShareItemBinder;
import app.report.ShareSectionBinder;
import app.report.SkinEggLevelBinder;
import app.report.SkinLevelViewBinder;
import app.report.SkinPlanBinder;
import app.report.SurveyViewBinder;
import app.report.ToleranceSectionBinder;

import java.util.List;

import org.c2h4.afei.beauty.checkmodule.model.AcneResultModel;
import org.c2h4.afei.beauty.checkmodule.model.BlackHeadResultModel;
import org.c2h4.afei.beauty.checkmodule.model.DarkCircleResultModel;
import org.c2h4.afei.beauty.checkmodule.model.DataPlaceholderModel;
import org.c2h4.afei.beauty.checkmodule.model.HelpOtherTestResultModel;
import org.c2h4.afei.beauty.checkmodule.model.NoInputSensitivityResultModel;
import org.c2h4.afei.beauty.checkmodule.model.OilResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ProblemContentResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportExtraModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultPlaceholderModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultPoreModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultProblemModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultScoreModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSensitivityModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultShareModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSkinModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSurveyModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryDialogModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryState;
import org.c2h4.afei.beauty.checkmodule.model.SmoothEggResultModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

/**
 * The element type is Object because report rows of unrelated model classes share one list.
 */
public class ResultItemAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Holds no state of its own; the fragment and the list go straight to BaseRecyclerAdapter.
     */
    public ResultItemAdapter(Fragment context, List<Object> data) {
        super(context, data);
    }

    @Override
    public int getDataCount() {
        // Size of the inherited data list, with one row per model object.
        return data.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        // The first matching instanceof test wins, so the branch order decides the type of any
        // object that is an instance of several listed classes.
        Object item = data.get(position);
        // Types are not assigned in numeric order here: AcneResultModel gets 9 and
        // ReportResultPoreModel gets 11, both tested after the placeholder models, and the last
        // check gives 20 to the redness score model.
        if (item instanceof ReportSummaryDialogModel) {
            return 1;
        } else if (item instanceof OilResultModel) {
            return 2;
        } else if (item instanceof ReportResultSkinModel) {
            return 3;
        } else if (item instanceof SmoothEggResultModel) {
            return 4;
        } else if (item instanceof ReportResultSensitivityModel) {
            return 5;
        } else if (item instanceof NoInputSensitivityResultModel) {
            return 6;
        } else if (item instanceof ReportResultSurveyModel) {
            return 7;
        } else if (item instanceof DarkCircleResultModel) {
            return 8;
        }else if (item instanceof BlackHeadResultModel) {
            return  10;
        } else if (item instanceof ReportResultShareModel) {
            return 12;
        } else if (item instanceof ReportResultPlaceholderModel) {
            // Placeholder entries get types of their own, 13 for the share header placeholder and
            // 14 for the data placeholder, so they can be mixed into the list like any other
            // model.
            return 13;
        } else if (item instanceof DataPlaceholderModel) {
            return 14;
        } else if(item instanceof AcneResultModel){
            return 9;
        }else if(item instanceof ReportResultPoreModel){
            return 11;
        }else if(item instanceof ReportResultProblemModel){
            return 15;
        }else if(item instanceof ProblemContentResultModel){
            return 16;
        }else if(item instanceof HelpOtherTestResultModel){
            return 17;//别人评估
        }else if(item instanceof ReportSummaryState){
            return 18;//未登录摘要状态
        }else if(item instanceof ReportExtraModel){
            return 19;//未登录，渲染扩展
        }else if(item instanceof ReportResultScoreModel){
            return 20;//泛红
        }
        // An object of none of the listed classes gets -1, for which createItemViewHolder has no
        // branch and returns null.
        return -1;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // The type is read through getItemViewType rather than getDataItemViewType, and every cast
        // below relies on it matching what getDataItemViewType gave for the same entry.
        int itemViewType = getItemViewType(position);
        // Example: an AcneResultModel entry yields type 9, createItemViewHolder builds an
        // AcneCardBinder holder, and the type 9 branch casts both back and calls bindAcneCard with
        // the activity.
        if (itemViewType == 1) {
            //摘要
            ReportSummaryBinder.bindSummary((ReportSummaryDialogModel) data.get(position), (ReportSummaryBinder.SummaryViewHolder) itemHolder);
        } else if (itemViewType == 2) {
            //面部轮廓图
            FaceSkinBar.bindOilReport((OilResultModel) data.get(position), (FaceSkinBar.SkinBarHolder) itemHolder);
        } else if (itemViewType == 3) {
            //肤质
            SkinLevelViewBinder.bindSkinLevel((ReportResultSkinModel) data.get(position),(SkinLevelViewBinder.SkinLevelViewHolder)itemHolder,fragment.getActivity());
        } else if (itemViewType == 4) {
            //肤色/弹状
            SkinEggLevelBinder.bindData((SmoothEggResultModel) data.get(position),
                    (SkinEggLevelBinder.SkinEggLevelHolder) itemHolder, fragment.getActivity());
        } else if (itemViewType == 5) {
            //敏感模块
            SensitiveViewBinder.bindSensitive((ReportResultSensitivityModel) data.get(position), (SensitiveViewBinder.SensitiveViewHolder) itemHolder, fragment.getActivity());
        }else if (itemViewType == 6) {
            ToleranceSectionBinder.bindTolerance((NoInputSensitivityResultModel) data.get(position), (ToleranceSectionBinder.ToleranceViewHolder) itemHolder, fragment.getActivity());
        }else if (itemViewType == 7) {
            // The binders for types 1, 2, 7, 13, 14, 16, 18 and 19 take only the model and the
            // holder; the rest also take the fragment's activity.
            SurveyViewBinder.bindSurvey((ReportResultSurveyModel) data.get(position), (SurveyViewBinder.SurveyViewHolder) itemHolder);
        } else if (itemViewType == 8) {
            //黑眼圈
            BlackEyeSectionBinder.bindBlackEye((DarkCircleResultModel) data.get(position), (BlackEyeSectionBinder.BlackEyeViewHolder) itemHolder, fragment.getActivity());
        }else if (itemViewType == 10) {
            //黑头
            BlackHeadViewBinder.bindBlackHead((BlackHeadResultModel) data.get(position), (BlackHeadViewBinder.BlackHeadViewHolder) itemHolder, fragment.getActivity());
        } else if (itemViewType == 12) {
            //分享
            ShareItemBinder.bindData((ReportResultShareModel) data.get(position), (ShareItemBinder.ShareItemHolder) itemHolder, fragment.getActivity());
        } else if (itemViewType == 13) {
            //Share Header占位符
            ShareHeaderBinder.bindData((ReportResultPlaceholderModel) data.get(position), (ShareHeaderBinder.ShareHeaderHolder) itemHolder);
        } else if (itemViewType == 14) {
            //数据占未加载出来位符
            FirstLoadBinder.bindData((DataPlaceholderModel) data.get(position), (FirstLoadBinder.FirstLoadHolder) itemHolder);
        }else if(itemViewType == 9){
           // Type 9 casts to AcneCardBinder.AcneViewHolder, which only createAcneHolder produces;
           // if the two methods disagreed on a type, the cast would throw ClassCastException here.
           AcneCardBinder.bindAcneCard((AcneResultModel) data.get(position),(AcneCardBinder.AcneViewHolder) itemHolder,fragment.getActivity());
        }else if(itemViewType == 11){
            PoreReportBinder.bindPoreReport((ReportResultPoreModel) data.get(position),(PoreReportBinder.PoreReportHolder)itemHolder,fragment.getActivity());
        } else if (itemViewType == 15) {
            SkinPlanBinder.bindSkinPlanButton((ReportResultProblemModel) data.get(position), (SkinPlanBinder.SkinPlanHolder)itemHolder, fragment.getActivity());
        }else if(itemViewType == 16){
            NoLoginHolderBinder.bindNoLoginHolder((ProblemContentResultModel) data.get(position), (NoLoginHolderBinder.NoLoginHolderHolder) itemHolder);
        }else if(itemViewType == 17){
            ShareSectionBinder.bindShareSection((HelpOtherTestResultModel) data.get(position),(ShareSectionBinder.ShareViewHolder) itemHolder,fragment.getActivity());
        }else if(itemViewType == 18) {
            NoLoginSummaryBinder.bindNoLoginSummary((ReportSummaryState) data.get(position),(NoLoginSummaryBinder.NoLoginSummaryHolder) itemHolder);
        }else if(itemViewType == 19){
            NoLoginHeaderBinder.bindNoLoginHeader((ReportExtraModel) data.get(position),(NoLoginHeaderBinder.NoLoginHeaderHolder) itemHolder);
        }else if(itemViewType == 20){
            // Any type without a branch, including -1, is left unbound.
            ReportRednessBinder.bindRednessReport((ReportResultScoreModel) data.get(position),(ReportRednessBinder.RednessViewHolder) itemHolder,fragment.getActivity());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each branch must build the holder class that the matching bind branch casts to; for
        // instance, type 5 builds the SensitiveViewBinder holder that bindSensitive expects.
        if (viewType == 1) {
            return ReportSummaryBinder.createViewHolder(parent);
        } else if (viewType == 2) {
            return FaceSkinBar.createHolder(parent);
        } else if (viewType == 3) {
            return SkinLevelViewBinder.createViewHolder(parent);
        } else if (viewType == 4) {
            return SkinEggLevelBinder.createHolder(parent);
        } else if (viewType == 5) {
            return SensitiveViewBinder.createViewHolder(parent);
        }else if (viewType == 6) {
            return ToleranceSectionBinder.createToleranceHolder(parent);
        }else if (viewType == 7) {
            return SurveyViewBinder.createViewHolder(parent);
        } else if (viewType == 8) {
            return BlackEyeSectionBinder.createBlackEyeHolder(parent);
        } else if (viewType == 12) {
           return  ShareItemBinder.createHolder(parent);
        } else if (viewType == 13) {
            return  ShareHeaderBinder.createHolder(parent);
        } else if (viewType == 14) {
            return  FirstLoadBinder.createHolder(parent);
        }else if(viewType == 9){
            return AcneCardBinder.createAcneHolder(parent);
        }else if(viewType == 15){
            return SkinPlanBinder.createHolder(parent);
        }else if(viewType == 16){
            return NoLoginHolderBinder.createNoLoginHolder(parent);
        }else if(viewType == 11) {
            return PoreReportBinder.createHolder(parent);
        }else if(viewType == 10){
            return BlackHeadViewBinder.createViewHolder(parent);
        }else if(viewType == 17){
            return ShareSectionBinder.createShareHolder(parent);
        }else if(viewType == 18){
            return NoLoginSummaryBinder.createNoLoginSummary(parent);
        }else if(viewType == 19){
            return NoLoginHeaderBinder.createNoLoginHeader(parent);
        }else if(viewType == 20){
            return ReportRednessBinder.createViewHolder(parent);
        }
        // Reached for -1 or any other unmapped type.
        return null;
    }

}
