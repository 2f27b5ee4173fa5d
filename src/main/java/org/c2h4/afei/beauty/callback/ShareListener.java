/*
 * Reacts to social-share SDK events: a progress dialog shows when sharing starts and closes on
 * result, error or cancel. After a successful share, or after a QQ plain-text failure handed to
 * the system share intent, it calls CatApi.checkLock and shows the returned point hint as an
 * overlay or else a success toast. setShareText must run before sharing for the QQ fallback to
 * carry any text.
 */
package org.c2h4.afei.beauty.callback;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.BaseResponse;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import cat.CatApi;
import cat.QqUtils;

import org.c2h4.afei.beauty.utils.MessageUtils;

class ShareListener implements UMShareListener {

    /**
     * Built once per listener from the given context and reused for every share event.
     */
    private ProgressDialog progressDialog;

    String shareText;

    public ShareListener(Context context) {
        progressDialog = new ProgressDialog(context);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    /**
     * Sends plain text straight to QQ's JumpActivity through an ACTION_SEND intent, bypassing the
     * SDK; FLAG_ACTIVITY_NEW_TASK lets the start work without an Activity context.
     */
    public void shareToQq(String shareText) {
        boolean installQQ = QqUtils.isQqInstalled(Utils.getApp());
        if (installQQ) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            ActivityUtils.startActivity(intent);
        } else {
            // Without the app installed there is no target activity, so the user is told to
            // install it.
            ToastUtils.showShort("您需要安装QQ客户端");
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        SocializeUtils.safeShowDialog(progressDialog);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The dialog is closed right after this request is sent, without waiting for its reply.
        CatApi.checkLock(new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // pointHint, when the server returns one, replaces the plain success toast.
                if (response.pointHint!=null){
                    MessageUtils.showOverlayPopup(response.pointHint);
                }else {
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
        SocializeUtils.safeCloseDialog(progressDialog);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        SocializeUtils.safeCloseDialog(progressDialog);
        String message = throwable.getMessage();
        // QQ rejects plain-text shares through the SDK, so fall back to the system share intent
        if (message != null && message.contains("该平台不支持纯文本分享")
                && share_media == SHARE_MEDIA.QQ) {
            // The fallback counts as a share too, so the same checkLock reply handling as onResult
            // follows.
            shareToQq(shareText);
            CatApi.checkLock(new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (response.pointHint!=null){
                        MessageUtils.showOverlayPopup(response.pointHint);
                    }else {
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
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(progressDialog);
    }
}
