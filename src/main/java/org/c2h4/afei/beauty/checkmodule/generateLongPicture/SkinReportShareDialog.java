/*
 * Lets the user pick which report sections go into a long image, then either save that image
 * through LongPicContainerGenerator or share it through ShareUtils. The constructor runs
 * setupViews once. That call builds the generator from the report model, makes visible only the
 * item views whose ids appear in the report, and collects those views in selectableViews. onClick
 * toggles an item's selected state and mirrors it into the generator through the matching
 * setContain call, which keeps the views and the generator's content in step. Save and share both
 * refuse to proceed until a collected view is selected.
 */
package org.c2h4.afei.beauty.checkmodule.generateLongPicture;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.model.BaseResponse;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.ShareUtils;

import cat.CatApi;

public class SkinReportShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Created once in setupViews. It holds the section flags set from onClick and produces the
     * long bitmap that share sends.
     */
    LongPicContainerGenerator picGenerator;
    /**
     * Recomputed by updateAnySelected after each selection click. hasSelection scans the views
     * directly rather than reading this flag.
     */
    boolean anySelected;
    /**
     * Holds only the item views made visible in setupViews. Select-all, deselect-all and both
     * selection checks look at this list alone.
     */
    List<TextView> selectableViews = new ArrayList<>();
    private Activity activity;
    /**
     * Copied from the model. It is passed to the generator and gates whether item 1400 is offered.
     */
    private boolean isOwn;

    /**
     * The scan stops at the first selected view, and an empty list leaves the flag false.
     */
    private void updateAnySelected() {
        anySelected = false;
        for (TextView v : selectableViews) {
            if (v.isSelected()) {
                anySelected = true;
                break;
            }
        }
    }

    public SkinReportShareDialog(Activity activity, ReportResultModel reportResultModel) {
        super(activity, R.style.upgrade_dialog);
        this.activity = activity;
        isOwn = reportResultModel.own;
        // isOwn must be assigned before this call, because setupViews passes it to the generator
        // and uses it to gate item 1400.
        setupViews(reportResultModel);
    }

    private void setupViews(ReportResultModel reportResultModel) {
        setContentView(R.layout.dialog_generate_long_pic_panel);
        setCanceledOnTouchOutside(true);
        // The generator is initialised with the report model and the isOwn flag before the result
        // listener is attached.
        if (picGenerator == null) {
            picGenerator = new LongPicContainerGenerator(getContext());
            picGenerator.initViews(getContext(), reportResultModel);
            picGenerator.setMySelf(isOwn);
            picGenerator.setListener(new LongPicContainerGenerator.ResultListener() {
                private void showSaved() {
                    dismiss();
                    MessageUtils.showToast("肤质卡片已保存到相册\n记得去分享哦 (๑>◡<๑)");
                }

                private void showFailure() {
                    dismiss();
                    MessageUtils.showToast("长图生成失败！");
                }

                @Override
                public void onSuccess() {
                    // Both callbacks are posted to the main thread, so dismiss and the toast run
                    // there whichever thread reports the result.
                    CommonUtils.runOnMainThread(() -> showSaved());
                }

                @Override
                public void onFailure() {
                    CommonUtils.runOnMainThread(() -> showFailure());
                }
            });
        }
        // items refers to the model's generalItemIds list itself, so addAll appends the problem
        // ids to that same list.
        List<Integer> items = reportResultModel.generalItemIds;
        items.addAll(reportResultModel.problemItemIds);
        // Each matched id adds its view to selectableViews and makes it visible, and unmatched ids
        // are ignored. A repeated id adds the same view twice, and the selection loops tolerate
        // that.
        if (items.size() > 0) {
            for (int id : items) {
                if (id == 100) {
                    selectableViews.add(findViewById(R.id.tv_skin_age));
                    findViewById(R.id.tv_skin_age).setVisibility(View.VISIBLE);
                } else if (id == 1100) {
                    selectableViews.add(findViewById(R.id.tv_skin_oil));
                    findViewById(R.id.tv_skin_oil).setVisibility(View.VISIBLE);
                } else if (id == 1200) {
                    selectableViews.add(findViewById(R.id.tv_skin_color));
                    findViewById(R.id.tv_skin_color).setVisibility(View.VISIBLE);
                } else if (id == 1300) {
                    selectableViews.add(findViewById(R.id.tv_egg));
                    findViewById(R.id.tv_egg).setVisibility(View.VISIBLE);
                } else if (id == 1400 && isOwn && reportResultModel.hasDiagStatus) {
                    selectableViews.add(findViewById(R.id.tv_sensibility));
                    findViewById(R.id.tv_sensibility).setVisibility(View.VISIBLE);
                } else if (id == 1500) {
                    selectableViews.add(findViewById(R.id.tv_black_eye));
                    findViewById(R.id.tv_black_eye).setVisibility(View.VISIBLE);
                } else if (id == 1600) {
                    selectableViews.add(findViewById(R.id.tv_acne));
                    findViewById(R.id.tv_acne).setVisibility(View.VISIBLE);
                } else if (id == 1700) {
                    selectableViews.add(findViewById(R.id.tv_black_head));
                    findViewById(R.id.tv_black_head).setVisibility(View.VISIBLE);
                } else if (id == 1800) {
                    selectableViews.add(findViewById(R.id.tv_pore));
                    findViewById(R.id.tv_pore).setVisibility(View.VISIBLE);
                }
            }
        }

        // Click listeners go on every item view, whether or not it was made visible above, and
        // also on the select-all control and the save and share buttons.
        findViewById(R.id.tv_skin_age).setOnClickListener(this);
        findViewById(R.id.tv_skin_color).setOnClickListener(this);
        findViewById(R.id.tv_skin_oil).setOnClickListener(this);
        findViewById(R.id.tv_egg).setOnClickListener(this);
        findViewById(R.id.tv_black_eye).setOnClickListener(this);
        findViewById(R.id.tv_acne).setOnClickListener(this);
        findViewById(R.id.tv_pore).setOnClickListener(this);
        findViewById(R.id.ll_select_all).setOnClickListener(this);
        findViewById(R.id.tv_share_card).setOnClickListener(this);
        findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        findViewById(R.id.tv_share_weixin_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_weibo).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_qq_home).setOnClickListener(this);
        findViewById(R.id.tv_sensibility).setOnClickListener(this);
        findViewById(R.id.tv_black_head).setOnClickListener(this);
    }

    /**
     * The views are read at call time, so the result reflects their current state even if
     * updateAnySelected has not run.
     */
    private boolean hasSelection() {
        if (selectableViews != null && selectableViews.size() > 0) {
            for (TextView tv : selectableViews) {
                if (tv.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 全选
     */
    private void selectAllItems() {
        // Only the view state changes here. The caller also calls setContainAll so the generator
        // matches.
        for (TextView item : selectableViews) {
            item.setSelected(true);
        }
    }

    /**
     * 全都不要
     */
    private void deselectAll() {
        // Like selectAllItems, this touches only the collected views and leaves the generator to
        // the caller.
        for (TextView item : selectableViews) {
            item.setSelected(false);
        }
    }

    private void share(SHARE_MEDIA media, String text) {
        // The empty-selection check and its toast are the same as for the save button.
        if (!hasSelection()) {
            MessageUtils.showToast("还没有选择分享项目哦~");
            return;
        }
        // The bitmap reflects the setContain flags left by earlier clicks. It is passed through
        // ShareUtils.compressBitmap with limit 1024 before being wrapped in a UMImage.
        Bitmap origin = picGenerator.getLongBitmap();
        Bitmap shareBmp = ShareUtils.compressBitmap(origin, 1024);
        UMImage image = new UMImage(activity, shareBmp);
        ShareUtils.shareImage(activity, image, media, text, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // On success the dialog is dismissed first, and then CatApi.checkLock is called.
                // Its response chooses between a point-hint overlay and a plain success toast, and
                // its finish and error callbacks do nothing.
                dismiss();
                CatApi.checkLock(new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        BaseResponse.PointHint hintModel = model.pointHint;
                        if (hintModel != null) {
                            MessageUtils.showOverlayPopup(hintModel);
                        } else {
                            MessageUtils.showToast("分享成功");
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError() {
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // On failure only a toast appears, so the dialog stays open for another attempt.
                MessageUtils.showToast("分享失败，请重新尝试");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each item branch follows the same order: toggle the view, push the new state to the
        // generator, log an event only when the item turns on, then refresh anySelected.
        int viewId = view.getId();
        if (viewId == R.id.tv_skin_age) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainSkinAge(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-肌龄总分");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_skin_color) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainSkinColor(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-肤色");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_skin_oil) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainOil(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-出油情况");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_egg) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainEgg(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-光滑度");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_black_eye) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainBlackEye(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-黑眼圈");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_acne) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainAcne(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-痘痘");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_pore) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainPore(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-毛孔");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_sensibility) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainSensibility(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-耐受/敏感性");
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_black_head) {
            view.setSelected(!view.isSelected());
            picGenerator.setContainBlackHead(view.isSelected());
            if (view.isSelected()) {
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-黑头");
            }
            updateAnySelected();
        } else if (viewId == R.id.ll_select_all) {
            // The select-all control's own selected state sets the direction. Turning it on marks
            // every collected item and calls setContainAll(true), and turning it off clears them
            // and calls setContainAll(false). Clicks on single items do not change this control's
            // state.
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                selectAllItems();
                AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享项目-全选");
                picGenerator.setContainAll(true);
            } else {
                deselectAll();
                picGenerator.setContainAll(false);
            }
            updateAnySelected();
        } else if (viewId == R.id.tv_share_card) {
            // Saving goes through checkPermissionAndSave. Its outcome is reported to the
            // ResultListener set in setupViews, which dismisses the dialog and shows a toast.
            if (!hasSelection()) {
                MessageUtils.showToast("还没有选择分享项目哦~");
                return;
            }
            picGenerator.checkPermissionAndSave();
            // This event is logged only after the save has started, because an empty selection
            // returns before this line.
            AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享弹窗-生成分享卡");
        } else if (viewId == R.id.tv_share_weixin) {
            // For every share button, the analytics event is logged after share returns, including
            // when share stopped early because nothing was selected.
            share(ShareUtils.weixin, "分享微信图片");
            AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享弹窗-微信");
        } else if (viewId == R.id.tv_share_weibo) {
            share(ShareUtils.sina, "分享微博图片");
            AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享弹窗-微博");
        } else if (viewId == R.id.tv_share_qq) {
            share(ShareUtils.qq, "分享QQ图片");
            AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享弹窗-QQ好友");
        } else if (viewId == R.id.tv_share_qq_home) {
            share(ShareUtils.qzone, "分享QQ空间图片");
            AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享弹窗-QQ空间");
        } else if (viewId == R.id.tv_share_weixin_circle) {
            share(ShareUtils.weixinCircle, "分享微信朋友圈图片");
            AnalyticsTracker.trackEvent(getContext(), "新肤质报告-分享弹窗-朋友圈");
        }
    }
}
