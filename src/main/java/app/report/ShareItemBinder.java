/*
 * Builds the share panel of a skin report: a row of report sections the user can tick and a set of
 * share targets. bindData stores the activity and calls bindItem. bindItem shows one toggle per
 * section listed in the model and creates, once per holder, the generator that renders the long
 * picture. Every click goes through handleClick to onItemClick, which either flips a section and
 * mirrors it into the generator or acts on a share target. Saving the card and the image shares
 * stop with a toast while no listed section is selected.
 */
package app.report;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.BaseResponse;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.LongPicContainerGenerator;
import org.c2h4.afei.beauty.checkmodule.model.ReportItem;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultShareModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ShareUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;

import cat.CatApi;

/**
 * ShareItemBinder - 分享项目绑定器
 */
public class ShareItemBinder {
    /**
     * The holder's constructor already wires every listener and view field, but the generator
     * stays null until bindData runs. Any section click or share must therefore come after
     * bindData.
     */
    public static ShareItemHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ShareItemHolder(inflater.inflate(R.layout.result_report_share_layout, parent, false));
    }

    /**
     * The activity is stored before bindItem because shareImage later reads the field, while
     * bindItem only uses its argument to build the generator.
     */
    public static void bindData(ReportResultShareModel model, ShareItemHolder holder, Activity activity) {
        holder.activity = activity;
        holder.bindItem(holder.activity, model);
    }

    /**
     * Holds the section toggles and the long-picture generator, and keeps the toggles' selected
     * state in step with the generator's include flags.
     */
    public static class ShareItemHolder extends RecyclerView.ViewHolder {
        /**
         * One toggle per report section; a toggle joins selectedViews and becomes visible only
         * when the bound model lists its section type.
         */
        TextView tvSkinAge, tvSkinOil, tvSkinColor, tvEgg, tvSensibility, tvBlackEye;
        TextView tvAcne, tvBlackHead, tvPore;
        /**
         * Toggles listed for the current model, rebuilt on each bindItem. Select-all, deselect-all
         * and both has-selection checks look only at this list, so a section missing from the
         * model never counts.
         */
        ArrayList<TextView> selectedViews = new ArrayList<>();
        /**
         * Created on the first bindItem and kept for the holder's lifetime; later binds reuse it
         * without running initViews or setMySelf again.
         */
        LongPicContainerGenerator longPicGenerator;
        /**
         * Refreshed by updateSelectionState after each toggle or select-all click; the share and
         * save paths call hasSelectedItem instead of reading this flag.
         */
        boolean hasSelection;
        /**
         * Set by bindData and used as the context for the UMImage and the share call.
         */
        private Activity activity;

        public ShareItemHolder(View itemView) {
            // Listeners are attached through their own id lookups, so they do not depend on
            // findViews having filled the fields first.
            super(itemView);
            bindClickListeners(itemView);
            findViews(itemView);
        }

        /**
         * Each view routes through its own onXxxClick method. All of these end in handleClick and
         * so in onItemClick, where the view id alone picks the action.
         */
        private void bindClickListeners(View itemView) {
            itemView.findViewById(R.id.tv_skin_age).setOnClickListener(v -> onSkinAgeClick(v));
            itemView.findViewById(R.id.tv_skin_oil).setOnClickListener(v -> onSkinOilClick(v));
            itemView.findViewById(R.id.tv_skin_color).setOnClickListener(v -> onSkinColorClick(v));
            itemView.findViewById(R.id.tv_egg).setOnClickListener(v -> onEggClick(v));
            itemView.findViewById(R.id.tv_sensibility).setOnClickListener(v -> onSensibilityClick(v));
            itemView.findViewById(R.id.tv_black_eye).setOnClickListener(v -> onBlackEyeClick(v));
            itemView.findViewById(R.id.tv_acne).setOnClickListener(v -> onAcneClick(v));
            itemView.findViewById(R.id.tv_black_head).setOnClickListener(v -> onBlackHeadClick(v));
            itemView.findViewById(R.id.tv_pore).setOnClickListener(v -> onPoreClick(v));
            itemView.findViewById(R.id.ll_select_all).setOnClickListener(v -> onSelectAllClick(v));
            itemView.findViewById(R.id.tv_share_weixin).setOnClickListener(v -> onShareWeixinClick(v));
            itemView.findViewById(R.id.tv_share_weixin_circle).setOnClickListener(v -> onShareWeixinCircleClick(v));
            itemView.findViewById(R.id.tv_share_weibo).setOnClickListener(v -> onShareWeiboClick(v));
            itemView.findViewById(R.id.tv_share_qq).setOnClickListener(v -> onShareQqClick(v));
            itemView.findViewById(R.id.tv_share_qq_home).setOnClickListener(v -> onShareQqHomeClick(v));
            itemView.findViewById(R.id.tv_share_card).setOnClickListener(v -> onShareCardClick(v));
        }

        /**
         * Only the nine section toggles are kept in fields, because bindItem needs them to set
         * tags and visibility. The share buttons and select-all are reached only through their
         * listeners.
         */
        private void findViews(View itemView) {
            tvSkinAge = itemView.findViewById(R.id.tv_skin_age);
            tvSkinColor = itemView.findViewById(R.id.tv_skin_color);
            tvSkinOil = itemView.findViewById(R.id.tv_skin_oil);
            tvEgg = itemView.findViewById(R.id.tv_egg);
            tvBlackEye = itemView.findViewById(R.id.tv_black_eye);
            tvAcne = itemView.findViewById(R.id.tv_acne);
            tvPore = itemView.findViewById(R.id.tv_pore);
            tvSensibility = itemView.findViewById(R.id.tv_sensibility);
            tvBlackHead = itemView.findViewById(R.id.tv_black_head);
        }

        /**
         * Starts from false and stops at the first selected listed toggle; an empty list leaves
         * the flag false.
         */
        private void updateSelectionState() {
            hasSelection = false;
            for (TextView tv : selectedViews) {
                if (tv.isSelected()) {
                    hasSelection = true;
                    break;
                }
            }
        }

        /**
         * Recomputes the answer from the toggles instead of trusting hasSelection. It is false for
         * a null list, an empty list, or a list where no toggle is selected.
         */
        private boolean hasSelectedItem() {
            if (this.selectedViews != null && this.selectedViews.size() > 0) {
                for (TextView tv : this.selectedViews) {
                    if (tv.isSelected()) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * These handlers are identical and differ only in which view they are attached to.
         */
        private void onSkinAgeClick(View v) { handleClick(v); }
        private void onSkinOilClick(View v) { handleClick(v); }
        private void onShareWeixinClick(View v) { handleClick(v); }
        private void onShareWeixinCircleClick(View v) { handleClick(v); }
        private void onShareWeiboClick(View v) { handleClick(v); }
        private void onShareQqClick(View v) { handleClick(v); }
        private void onShareQqHomeClick(View v) { handleClick(v); }
        private void onShareCardClick(View v) { handleClick(v); }
        private void onSkinColorClick(View v) { handleClick(v); }
        private void onEggClick(View v) { handleClick(v); }
        private void onSensibilityClick(View v) { handleClick(v); }
        private void onBlackEyeClick(View v) { handleClick(v); }
        private void onAcneClick(View v) { handleClick(v); }
        private void onBlackHeadClick(View v) { handleClick(v); }
        private void onPoreClick(View v) { handleClick(v); }
        private void onSelectAllClick(View v) { handleClick(v); }

        /**
         * Changes the views only. The caller must also update the generator, as the select-all
         * branch does with setContainAll(true).
         */
        private void selectAll() {
            for (TextView tv : this.selectedViews) {
                tv.setSelected(true);
            }
        }

        /**
         * The selection check comes first, so nothing is rendered when no section is ticked.
         * Otherwise the generator's current long bitmap is passed through
         * ShareUtils.compressBitmap with the argument 1024, wrapped as a UMImage and shared to the
         * given platform with the given text.
         */
        private void shareImage(SHARE_MEDIA shareMedia, String content) {
            if (!hasSelectedItem()) {
                MessageUtils.showToast("\u8FD8\u6CA1\u6709\u9009\u62E9\u5206\u4EAB\u9879\u76EE\u54E6~");
                return;
            }
            Bitmap shareBitmap = longPicGenerator.getLongBitmap();
            shareBitmap = ShareUtils.compressBitmap(shareBitmap, 1024);
            UMImage image = new UMImage(activity, shareBitmap);
            // Start and cancel do nothing, an error shows a retry toast, and only a completed
            // share leads to further work.
            ShareUtils.shareImage(activity, image, shareMedia, content, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA media) {

                }

                @Override
                public void onResult(SHARE_MEDIA media) {
                    // After a completed share, CatApi.checkLock is called and its response picks
                    // the feedback: a non-null pointHint is shown as an overlay popup, otherwise a
                    // fixed toast appears. Errors from this call show nothing.
                    CatApi.checkLock(new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse resp) {
                            BaseResponse.PointHint hint = resp.pointHint;
                            if (hint != null) {
                                MessageUtils.showOverlayPopup(hint);
                            } else {
                                MessageUtils.showToast("\u5206\u4EAB\u6210\u529F");
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }

                @Override
                public void onError(SHARE_MEDIA media, Throwable t) {
                    MessageUtils.showToast("\u5206\u4EAB\u5931\u8D25\uFF0C\u8BF7\u91CD\u65B0\u5C1D\u8BD5");
                }

                @Override
                public void onCancel(SHARE_MEDIA media) {

                }
            });
        }

        /**
         * Clears the views only; the generator is reset separately by the select-all branch
         * through setContainAll(false).
         */
        private void deselectAll() {
            for (TextView tv : this.selectedViews) {
                tv.setSelected(false);
            }
        }

        /**
         * Dispatches on the clicked view's id. A section toggle flips its own selected state,
         * pushes that state into the matching generator flag, logs an analytics event only when
         * turning on, and then refreshes hasSelection. The share buttons leave the selection
         * alone. An id with no branch does nothing.
         */
        public void onItemClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_skin_age) {
                // Example: clicking an already selected skin-age toggle unselects it, runs
                // setContainSkinAge(false) and logs no event.
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainSkinAge(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u808C\u9F84\u603B\u5206");
                }
                updateSelectionState();
            } else if (id == R.id.tv_skin_color) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainSkinColor(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u80A4\u8272");
                }
                updateSelectionState();
            } else if (id == R.id.tv_skin_oil) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainOil(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u51FA\u6CB9\u60C5\u51B5");
                }
                updateSelectionState();
            } else if (id == R.id.tv_egg) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainEgg(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u5149\u6ED1\u5EA6");
                }
                updateSelectionState();
            } else if (id == R.id.tv_black_eye) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainBlackEye(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u9ED1\u773C\u5708");
                }
                updateSelectionState();
            } else if (id == R.id.tv_acne) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainAcne(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u75D8\u75D8");
                }
                updateSelectionState();
            } else if (id == R.id.tv_pore) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainPore(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u6BDB\u5B54");
                }
                updateSelectionState();
            } else if (id == R.id.tv_sensibility) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainSensibility(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u8010\u53D7/\u654F\u611F\u6027");
                }
                updateSelectionState();
            } else if (id == R.id.tv_black_head) {
                v.setSelected(!v.isSelected());
                this.longPicGenerator.setContainBlackHead(v.isSelected());
                if (v.isSelected()) {
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u9ED1\u5934");
                }
                updateSelectionState();
            } else if (id == R.id.ll_select_all) {
                // Select-all uses its own selected state as the source. Turning it on selects
                // every listed toggle, even ones already on, and turning it off clears them all,
                // whatever was picked one by one. The individual toggles never change select-all's
                // own state.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    selectAll();
                    this.longPicGenerator.setContainAll(true);
                    AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5206\u4EAB\u9879\u76EE-\u5168\u9009");
                } else {
                    deselectAll();
                    this.longPicGenerator.setContainAll(false);
                }
                updateSelectionState();
            } else if (id == R.id.tv_share_card) {
                // Saving the card needs at least one selected listed section; without one, a toast
                // is shown and no event is logged.
                if (!hasSelectedItem()) {
                    MessageUtils.showToast("\u8FD8\u6CA1\u6709\u9009\u62E9\u5206\u4EAB\u9879\u76EE\u54E6~");
                    return;
                }
                // Success and failure of the saved picture are expected through the ResultListener
                // that bindItem registered.
                this.longPicGenerator.checkPermissionAndSave();
                AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5E95\u90E8\u5206\u4EAB-\u751F\u6210\u5206\u4EAB\u5361");
            } else if (id == R.id.tv_share_weixin) {
                // Here the event is logged even when shareImage returned early for lack of a
                // selection, unlike the card branch.
                shareImage(ShareUtils.weixin, "\u5206\u4EAB\u5FAE\u4FE1\u56FE\u7247");
                AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5E95\u90E8\u5206\u4EAB-\u5FAE\u4FE1");
            } else if (id == R.id.tv_share_weibo) {
                shareImage(ShareUtils.sina, "\u5206\u4EAB\u5FAE\u535A\u56FE\u7247");
                AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5E95\u90E8\u5206\u4EAB-\u5FAE\u535A");
            } else if (id == R.id.tv_share_qq) {
                shareImage(ShareUtils.qq, "\u5206\u4EABQQ\u56FE\u7247");
                AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5E95\u90E8\u5206\u4EAB-QQ\u597D\u53CB");
            } else if (id == R.id.tv_share_qq_home) {
                // This branch shows a toast and logs an event without calling shareImage or
                // checking the selection.
                MessageUtils.showToast("\u5206\u4EABQQ\u7A7A\u95F4\u56FE\u7247");
                AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5E95\u90E8\u5206\u4EAB-QQ\u7A7A\u95F4");
            } else if (id == R.id.tv_share_weixin_circle) {
                shareImage(ShareUtils.weixinCircle, "\u5206\u4EAB\u5FAE\u4fe1\u670b\u53cb\u5708\u56fe\u7247");
                AnalyticsTracker.trackEvent(v.getContext(), "\u65B0\u80A4\u8D28\u62A5\u544A-\u5E95\u90E8\u5206\u4EAB-\u670B\u53CB\u5708");
            }
        }

        /**
         * Rebuilds selectedViews from the model's title list and creates the generator only on the
         * first call. Each known ReportItem type maps to one toggle, which gets the type as its
         * tag, joins selectedViews and is made visible. The sensibility type additionally needs
         * hasDiagStatus on the report model. A null or empty title list leaves selectedViews
         * empty, so every save or image share then shows the no-selection toast.
         */
        public void bindItem(Activity activity, ReportResultShareModel model) {
            // Clearing first keeps a rebind from listing the same toggle twice. Toggles that were
            // made visible earlier keep their visibility.
            if (this.selectedViews.size() > 0) {
                this.selectedViews.clear();
            }
            if (this.longPicGenerator == null) {
                // The generator is built with the application context, then given the report model
                // and its own flag, and only then receives the listener.
                this.longPicGenerator = new LongPicContainerGenerator(activity.getApplicationContext());
                this.longPicGenerator.initViews(activity.getApplicationContext(), model.getReportResultModel());
                this.longPicGenerator.setMySelf(model.getReportResultModel().own);
                this.longPicGenerator.setListener(new LongPicContainerGenerator.ResultListener() {
                    @Override
                    public void onSuccess() {
                        // Both callbacks post their toast through runOnMainThread, so the toast is
                        // shown on the main thread whichever thread calls back.
                        CommonUtils.runOnMainThread(() -> showSuccessToast());
                    }

                    private static void showSuccessToast() {
                        MessageUtils.showToast("\u80A4\u8D28\u5361\u7247\u5DF2\u4FDD\u5B58\u5230\u76F8\u518C\n\u8BB0\u5F97\u53BB\u5206\u4EAB\u54E6 (\u0E51>\u25E1<\u0E51)");
                    }

                    @Override
                    public void onFailure() {
                        CommonUtils.runOnMainThread(() -> showFailureToast());
                    }

                    private static void showFailureToast() {
                        MessageUtils.showToast("\u957F\u56FE\u751F\u6210\u5931\u8D25\uFF01");
                    }
                });
            }
            if (model.getTitleModels() != null && model.getTitleModels().size() > 0) {
                for (ReportItem m : model.getTitleModels()) {
                    // Example: titles of types 100 and 1400 with hasDiagStatus false give
                    // selectedViews = [tvSkinAge]. The 1400 entry matches no branch, just like an
                    // unknown type. A type repeated in the list adds its toggle twice, which the
                    // loops over selectedViews tolerate.
                    if (m.getType() == 100) {
                        this.tvSkinAge.setTag(100);
                        this.selectedViews.add(this.tvSkinAge);
                        this.tvSkinAge.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1100) {
                        this.tvSkinOil.setTag(1100);
                        this.selectedViews.add(this.tvSkinOil);
                        this.tvSkinOil.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1200) {
                        this.tvSkinColor.setTag(1200);
                        this.selectedViews.add(this.tvSkinColor);
                        this.tvSkinColor.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1300) {
                        this.tvEgg.setTag(1300);
                        this.selectedViews.add(this.tvEgg);
                        this.tvEgg.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1400 && model.getReportResultModel().hasDiagStatus) {
                        this.tvSensibility.setTag(1400);
                        this.selectedViews.add(this.tvSensibility);
                        this.tvSensibility.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1500) {
                        this.tvBlackEye.setTag(1500);
                        this.selectedViews.add(this.tvBlackEye);
                        this.tvBlackEye.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1600) {
                        this.tvAcne.setTag(1600);
                        this.selectedViews.add(this.tvAcne);
                        this.tvAcne.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1700) {
                        this.tvBlackHead.setTag(1700);
                        this.selectedViews.add(this.tvBlackHead);
                        this.tvBlackHead.setVisibility(View.VISIBLE);
                    } else if (m.getType() == 1800) {
                        this.tvPore.setTag(1800);
                        this.selectedViews.add(this.tvPore);
                        this.tvPore.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        /**
         * Single funnel from every listener into onItemClick.
         */
        public void handleClick(View v) {
            onItemClick(v);
        }
    }
}
