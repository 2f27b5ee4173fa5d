package org.c2h4.afei.beauty.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;

public class ShareUtils {
    public static final SHARE_MEDIA weixin = SHARE_MEDIA.WEIXIN;
    public static final SHARE_MEDIA weixinCircle = SHARE_MEDIA.WEIXIN_CIRCLE;

    public static final SHARE_MEDIA qq = SHARE_MEDIA.QQ;
    public static final SHARE_MEDIA qzone = SHARE_MEDIA.QZONE;

    public static final SHARE_MEDIA sina = SHARE_MEDIA.SINA;

    /**
     * Re-encodes as JPEG until the output is at most max KiB or quality reaches 0. Size is counted in whole KiB by
     * integer division, so 1535 bytes counts as 1 and passes max 1. Returns the decoded result.
     */
    public static Bitmap compressBitmap(Bitmap image, int max) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > max && options > 0) {
            // Reset so the stream holds only the newest encoding. Each pass lowers quality by 10
            // and encodes from the original bitmap.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void shareImage(Activity activity, UMImage umImage, SHARE_MEDIA platform, String title, UMShareListener listener) {
        new ShareAction(activity)
                .withMedia(umImage)
                .setPlatform(platform)
                .withSubject(title)
                .setCallback(listener)
                .share();
    }
}
