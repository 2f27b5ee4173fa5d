/*
 * Base activity holding one ShareDialog, created in onCreate, and passing content, show and
 * dismiss calls to it, so those methods must not run before onCreate. It forwards onActivityResult
 * to UMShareAPI so platform results reach the dialog's share listener and releases UMShareAPI in
 * onDestroy. On resume it hides the progress dialog that the share flow showed while another app
 * was open.
 */
package org.c2h4.afei.beauty;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class ShareActivity extends SwipeBackActivity {

    private ShareDialog shareHelper;

    public void setShareContent(ShareContent content) {
        shareHelper.setContent(content);
    }

    public void showDialog() {
        shareHelper.showDialog();
    }

    public void showDialogWithCallback(ShareDialog.ShareCallback callback) {
        shareHelper.showDialogWithCallback(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this)
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareHelper = new ShareDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this)
                .release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareHelper != null) {
            shareHelper.dismissProgress();
        }
    }

    public void dismissDialog() {
        shareHelper.dismissDialog();
    }

    /**
     * getType picks which media ShareDialog.shareContent sends.
     */
    public interface ShareContent {
        String getEventName();

        /**
         * Within ShareDialog, 0 and 4 send web media (image and text on Sina), 1 sends the image,
         * and any other value sends nothing.
         */
        int getType();

        UMWeb getWebMedia();

        UMImage getShareImage();

        String getShareText();

        String getShareTitle();

        void onShared(SHARE_MEDIA media);
    }
}
