/*
 * Binds the share row of a report made for someone else. bindShareSection gives the holder its
 * activity and builds, once per holder, a generator that renders the result model as a long
 * picture. Each share button takes that picture, compresses it and sends it through the Umeng
 * share helper to one platform, then logs an analytics event. The card button instead asks the
 * generator to check permission and save the picture, with the outcome shown as a toast on the
 * main thread.
 */
package app.report;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import download.RefreshEvent;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.LongPicContainerGenerator;
import org.c2h4.afei.beauty.checkmodule.model.HelpOtherTestResultModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.ShareUtils;

public class ShareSectionBinder {
    /**
     * Share taps rely on the generator created during binding, so the row is hidden when there is
     * no model to build it from.
     */
    public static void bindShareSection(HelpOtherTestResultModel dataModel, ShareViewHolder shareViewHolder, Activity activity) {
        if (dataModel == null) {
            shareViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        shareViewHolder.activity = activity;
        shareViewHolder.bindLongPicGenerator(activity, dataModel);
    }

    public static ShareViewHolder createShareHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_result_help_other_test_holder_layout, parent, false);
        return new ShareViewHolder(itemView);
    }


    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created lazily by bindLongPicGenerator and reused for every later bind and share on this
         * holder.
         */
        private LongPicContainerGenerator longPicGenerator;
        /**
         * Needed by shareImage for both the UMImage and the share call, and set again on every
         * bind.
         */
        private Activity activity;

        public ShareViewHolder(View itemView) {
            super(itemView);
            bindShareClicks(itemView);
        }

        private void bindShareClicks(View itemView) {
            itemView.findViewById(R.id.tv_share_weixin).setOnClickListener(v -> {
                onWeixinClick(v);
            });
            itemView.findViewById(R.id.tv_share_qq).setOnClickListener(v -> {
                onQqClick(v);
            });
            itemView.findViewById(R.id.tv_share_qq_home).setOnClickListener(v -> {
                onQzoneClick(v);
            });
            itemView.findViewById(R.id.tv_share_weibo).setOnClickListener(v -> {
                onWeiboClick(v);
            });
            itemView.findViewById(R.id.tv_share_weixin_circle).setOnClickListener(v -> {
                onMomentsClick(v);
            });
            itemView.findViewById(R.id.tv_share_card).setOnClickListener(v -> {
                onShareCardClick(v);
            });
            itemView.findViewById(R.id.tv_share_app).setOnClickListener(v -> {
                onAppClick(v);
            });
        }

        private void onWeixinClick(View v) {
            shareToWeixin(v);
        }

        private void onMomentsClick(View v) {
            shareToMoments(v);
        }

        private void onQzoneClick(View v) {
            shareToQzone(v);
        }

        private void onShareCardClick(View v) {
            generateShareCard(v);
        }

        private void onQqClick(View v) {
            shareToQq(v);
        }

        private void onWeiboClick(View v) {
            shareToWeibo(v);
        }

        private void onAppClick(View v) {
            shareApp(v);
        }

        /**
         * The save result arrives through the listener registered in bindLongPicGenerator, not
         * here; the event is logged right after the request is made.
         */
        void generateShareCard(View v) {
            longPicGenerator.checkPermissionAndSave();
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享报告-生成分享卡");
        }

        void shareToQq(View v) {
            shareImage(ShareUtils.qq, "分享QQ图片");
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享报告-QQ好友");
        }

        void shareToQzone(View v) {
            shareImage(ShareUtils.qzone, "分享QQ空间图片");
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享报告-QQ空间");
        }

        void shareToWeibo(View v) {
            shareImage(ShareUtils.sina, "分享微博图片");
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享报告-微博");
        }

        void shareToMoments(View v) {
            shareImage(ShareUtils.weixinCircle, "分享微信朋友圈图片");
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享报告-朋友圈");
        }

        void shareToWeixin(View v) {
            shareImage(ShareUtils.weixin, "分享微信图片");
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享报告-微信");
        }

        /**
         * Posts a RefreshEvent for an event bus subscriber to handle and logs the tap; it does not
         * use the generated picture.
         */
        void shareApp(View v) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            AnalyticsTracker.trackEvent(v.getContext(), "帮朋友测肤质报告-分享APP");
        }

        /**
         * Fetches the long bitmap, compresses it with a limit of 1024 and shares it to the given
         * platform under the given tag. Only failures are reported to the user, as a toast; start,
         * success and cancel are ignored. Requires an earlier bind with a non-null model, which
         * sets both the generator and the activity.
         */
        private void shareImage(SHARE_MEDIA platform, String tag) {
            Bitmap bitmap = longPicGenerator.getLongBitmap();
            UMImage thumb = new UMImage(activity, ShareUtils.compressBitmap(bitmap, 1024));
            ShareUtils.shareImage(activity, thumb, platform, tag, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    MessageUtils.showToast("分享失败，请重新尝试");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            });
        }

        /**
         * Only the first bind on a holder builds the generator, from the application context and
         * the model's inner model and own flag. Later binds update the activity but keep the
         * generator and the content it was built with.
         */
        public void bindLongPicGenerator(Activity activity, HelpOtherTestResultModel dataModel) {
            this.activity = activity;
            if (longPicGenerator == null) {
                longPicGenerator = new LongPicContainerGenerator(activity.getApplicationContext());
                longPicGenerator.initViews(activity.getApplicationContext(), dataModel.getModel());
                longPicGenerator.setMySelf(dataModel.getModel().own);
                longPicGenerator.setListener(new LongPicContainerGenerator.ResultListener() {
                    @Override
                    public void onSuccess() {
                        // Both callbacks are posted to the main thread, so the toasts are shown
                        // from there whichever thread the generator reports on.
                        CommonUtils.runOnMainThread(() -> showSaveSuccess());
                    }

                    @Override
                    public void onFailure() {
                        CommonUtils.runOnMainThread(() -> showLongPicFailed());
                    }

                    private void showSaveSuccess() {
                        MessageUtils.showToast("肤质卡片已保存到相册\n记得去分享哦 (๑>◡<๑)");
                    }

                    private void showLongPicFailed() {
                        MessageUtils.showToast("长图生成失败！");
                    }
                });
            }
        }
    }
}
