/*
 * A Glide bitmap transformation that center-crops the source to the requested size and then
 * redraws it with rounded corners onto a pool bitmap of the same size.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * The corner radius in pixels used by this instance.
     */
    private final float cornerRadius;
    public RoundedCornersTransformation(int cornerDp) {
        // Converts dp to pixels using the system display density; for example, 10 dp at density
        // 3.0 gives a 30 px radius.
        cornerRadius = cornerDp*Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The result comes from Glide's pool in ARGB_8888, so the areas outside the rounded
        // corners can stay transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels through the rounded rectangle. Because that
        // rectangle covers the whole bitmap, only the corners are cut away.
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
