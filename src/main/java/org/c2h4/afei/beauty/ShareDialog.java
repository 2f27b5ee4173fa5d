/*
 * Bottom sheet of share targets built around a Umeng ShareAction. A platform button's onClick
 * records the chosen SHARE_MEDIA, logs an analytics event and calls shareContent, which builds a
 * ShareAction from the content's type. The shared shareListener then shows progress and hides the
 * sheet; on success it notifies the content and calls CatApi.checkLock to show a points hint or a
 * success toast. setContent must come before any platform press, as onClick and the listener read
 * content without a null check. The link and picture buttons act only after showDialogWithCallback
 * has set a callback.
 */
package org.c2h4.afei.beauty;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lzy.okgo.model.BaseResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.utils.MessageUtils;

import cat.CatApi;

public class ShareDialog implements
        View.OnClickListener {

    /**
     * Used for inflating, building every ShareAction and the install check.
     */
    private Activity activity;
    private Dialog shareDialog;
    private ProgressDialog progressDialog;
    private ShareActivity.ShareContent content;
    private LinearLayout bottomLayout;
    private ShareCallback callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
        // Built once here, so every share reuses the same progress dialog.
        progressDialog = new ProgressDialog(activity);
        initDialog();

    }

    private void bindExtraActions(View parent) {
        parent.findViewById(R.id.ll_share_link)
                .setOnClickListener(this::onShareLinkClicked);
        parent.findViewById(R.id.ll_create_picture)
                .setOnClickListener(this::onCreatePictureClicked);
    }

    private void initDialog() {
        View view = activity.getLayoutInflater()
                .inflate(R.layout.share_dialog, null);
        shareDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        shareDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_cancel)
                .setOnClickListener(this::onCancelClicked);
        bottomLayout = view.findViewById(R.id.ll_bottom);
        view.findViewById(R.id.ll_weibo)
                .setOnClickListener(this);
        view.findViewById(R.id.ll_weixin)
                .setOnClickListener(this);
        view.findViewById(R.id.ll_weixin_circle)
                .setOnClickListener(this);
        view.findViewById(R.id.ll_qq_zone)
                .setOnClickListener(this);
        view.findViewById(R.id.ll_qq)
                .setOnClickListener(this);
        Window win = shareDialog.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.x = 0;
            lp.y = activity.getWindowManager()
                    .getDefaultDisplay()
                    .getHeight(); // new position
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            shareDialog.onWindowAttributesChanged(lp);
        }
        // Touching outside dismisses the sheet, just as the cancel button does.
        shareDialog.setCanceledOnTouchOutside(true);

        // Binds views of the same inflated layout; bottomLayout's visibility is handled separately
        // in setCallback.
        bindExtraActions(view);
    }

    /**
     * Does nothing without a callback; with one, the sheet closes before the callback runs.
     */
    private void onShareLinkClicked(View v) {
        if (callback != null) {
            dismissDialog();
            callback.onLinkClicked();
        }
    }

    private void onCreatePictureClicked(View v) {
        if (callback != null) {
            dismissDialog();
            callback.onPictureClicked();
        }
    }

    private void onCancelClicked(View v) {
        shareDialog.dismiss();
    }

    /**
     * Last platform pressed; null until a platform button is first pressed, and the default branch
     * of onClick leaves the previous value in place.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * One listener instance serves every ShareAction this dialog starts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            SocializeUtils.safeCloseDialog(progressDialog);
            // The install check picks the message: a missing WeChat or QQ gets its own toast,
            // while any other failure, including a missing Weibo app, gets the generic failure
            // toast.
            boolean isInstalled = UMShareAPI.get(App.getAppInstance()).isInstall(activity, platform);
            if (!isInstalled) {
                if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    MessageUtils.showToast("未安装微信");
                    return;
                } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                    MessageUtils.showToast("未安装QQ");
                    return;
                }
            }
            MessageUtils.showToast("分享失败");

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Called before the checkLock request, so the content learns of the share even if that
            // request fails.
            content.onShared(platform);
            // onFinish and onError both hide the progress dialog; onSuccess shows result.pointHint
            // as a popup when present, otherwise the success toast.
            CatApi.checkLock(new ResultCallback<BaseResponse>() {
                @Override
                public void onFinish() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(BaseResponse result) {
                    if (result.pointHint != null) {
                        MessageUtils.showOverlayPopup(result.pointHint);
                    } else {
                        MessageUtils.showToast("分享成功");
                    }
                }

                @Override
                public void onError() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            });

            // Runs right after checkLock is started, without waiting for its callbacks.
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(progressDialog);
            dismissDialog();
        }
    };

    /**
     * Types 0 and 4 build the same action: Sina gets the share image with text, other platforms
     * the web media with the title as subject. Type 1 sends only the image to any platform, and 2,
     * 3 or any other value starts no share, so shareListener is never called. Example: type 4 with
     * QQ sends getWebMedia() with getShareTitle().
     */
    private void shareContent() {
        if (content.getType() == 0) {
            if (shareMedia == SHARE_MEDIA.SINA) {
                new ShareAction(activity).withMedia(content.getShareImage())
                        .setPlatform(shareMedia)
                        .withText(content.getShareText())
                        .setCallback(shareListener)
                        .share();
            } else {
                new ShareAction(activity).withMedia(content.getWebMedia())
                        .setPlatform(shareMedia)
                        .withSubject(content.getShareTitle())
                        .setCallback(shareListener)
                        .share();
            }
        } else if (content.getType() == 1) {
            new ShareAction(activity).withMedia(content.getShareImage())
                    .setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .share();
        } else if (content.getType() == 2) {

        } else if (content.getType() == 3) {

        } else if (content.getType() == 4) {
            if (shareMedia == SHARE_MEDIA.SINA) {
                new ShareAction(activity).withMedia(content.getShareImage())
                        .setPlatform(shareMedia)
                        .withText(content.getShareText())
                        .setCallback(shareListener)
                        .share();
            } else {
                new ShareAction(activity).withMedia(content.getWebMedia())
                        .setPlatform(shareMedia)
                        .withSubject(content.getShareTitle())
                        .setCallback(shareListener)
                        .share();
            }
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dismissDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    public void setContent(ShareActivity.ShareContent content) {
        this.content = content;
    }

    /**
     * Only the five platform buttons are bound here. shareMedia is set before shareContent reads it.
     */
    @Override
    public void onClick(View view) {
        // Event names join the content's event name with a platform suffix, so "home" becomes
        // "home-分享-QQ"; a null or empty event name skips tracking but the share still runs.
        switch (view.getId()) {
            case R.id.ll_weixin:
                shareMedia = SHARE_MEDIA.WEIXIN;
                if (!TextUtils.isEmpty(content.getEventName())) {
                    AnalyticsTracker.trackEventAlias(activity, content.getEventName() + "-分享-微信");
                }

                break;
            case R.id.ll_weibo:
                shareMedia = SHARE_MEDIA.SINA;
                if (!TextUtils.isEmpty(content.getEventName())) {
                    AnalyticsTracker.trackEventAlias(activity, content.getEventName() + "-分享-微博");
                }
                break;
            case R.id.ll_weixin_circle:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                if (!TextUtils.isEmpty(content.getEventName())) {
                    AnalyticsTracker.trackEventAlias(activity, content.getEventName() + "-分享-朋友圈");
                }
                break;
            case R.id.ll_qq_zone:
                shareMedia = SHARE_MEDIA.QZONE;
                if (!TextUtils.isEmpty(content.getEventName())) {
                    AnalyticsTracker.trackEventAlias(activity, content.getEventName() + "-分享-QQ空间");
                }
                break;
            case R.id.ll_qq:
                shareMedia = SHARE_MEDIA.QQ;
                if (!TextUtils.isEmpty(content.getEventName())) {
                    AnalyticsTracker.trackEventAlias(activity, content.getEventName() + "-分享-QQ");
                }
                break;
            default:
                break;
        }

        shareContent();
    }

    public void showDialog() {
        if (shareDialog == null) {
            initDialog();
            shareDialog.show();
        } else {
            shareDialog.show();
        }
    }

    /**
     * The callback stays set for later showDialog calls, and the bottom layout stays visible,
     * since nothing here clears the callback or hides the layout again.
     */
    public void showDialogWithCallback(ShareCallback callback) {
        setCallback(callback);
        showDialog();
    }

    private void setCallback(ShareCallback callback) {
        bottomLayout.setVisibility(View.VISIBLE);
        this.callback = callback;
    }

    public interface ShareCallback {
        void onLinkClicked();

        void onPictureClicked();
    }
}
