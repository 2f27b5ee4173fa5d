/*
 * Wraps Glide behind one shared instance and skips a load when the target Activity is already
 * destroyed, since Glide rejects loads there. Several methods clear the view first, so a reused
 * ImageView drops its previous request before the new one starts. It also keeps an in-memory table
 * of width/height ratios keyed by URL id: callers fill it with putRatio and read it back with
 * getScaledSize.
 */
package org.c2h4.afei.beauty.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class ImageLoader {

    // Width/height ratio per url
    private LruCache<String, Float> sizeCache = new LruCache<>(50);

    /**
     * The JVM initialises the holder class on the first getInstance call, so the instance is
     * created lazily and only once without explicit locking.
     */
    private static class SingletonHolder {
        private static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Transformations apply in the given order, so CenterCrop followed by RoundedCorners rounds
     * the corners of the already-cropped image.
     */
    private void loadWithTransforms(Context context, String url, ImageView view, Transformation<Bitmap>... transformations) {
        if (context == null || isActivityDestroyed(context)) return;
        Glide.with(context).clear(view);
        Glide.with(context)
                .load(url)
                .transform(transformations)
                .into(view);
    }

    /**
     * Non-Activity contexts, such as the application context, are never treated as destroyed.
     */
    private boolean isActivityDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * Skips the entry when either side is zero, which would otherwise store 0 or an infinite
     * ratio.
     */
    public void putRatio(String urlId, float width, float height) {
        if (width * height == 0) return;
        sizeCache.put(urlId, width / height);
    }

    /**
     * Multiplies the stored ratio by viewWidth and truncates. Example: putRatio(id, 600, 300)
     * stores 2.0, so getScaledSize(id, 360, 200) returns 720; with no entry it returns 200.
     */
    public int getScaledSize(String urlId, int viewWidth, int defaultHeight) {
        Float ratio = sizeCache.get(urlId);
        if (ratio != null) {
            return (int) (ratio * viewWidth);
        }
        return defaultHeight;
    }

    /**
     * isDestroyed needs API 17, hence the target annotation; a null activity throws here.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void loadActivityImage(Activity activity, String url, ImageView view) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).into(view);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void loadActivityImageWithPlaceholder(Activity activity, String url, ImageView view, int placeholderResId) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).placeholder(placeholderResId).into(view);
        }
    }

    public void loadImageWithError(Context context, String url, int errorResId, ImageView view) {
        if (context == null || isActivityDestroyed(context)) return;
        Glide.with(context).load(url).error(errorResId).into(view);
    }

    public void loadImageReset(Context context, String url, ImageView view) {
        if (context == null || isActivityDestroyed(context)) return;
        Glide.with(context).clear(view);
        Glide.with(context).load(url).into(view);
    }

    public void loadImageWithFade(Context context, String url, ImageView view, int placeholderResId) {
        if (context == null || isActivityDestroyed(context)) return;
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).placeholder(placeholderResId);
        // CircleImageView targets get no crossfade, while every other view fades in from the
        // placeholder.
        if (!(view instanceof CircleImageView)) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        }
        builder.into(view);
    }

    public void loadFragmentImage(Fragment fragment, String url, ImageView view) {
        // A fragment that is not attached has no activity and is skipped. An empty URL also
        // returns without touching the view, so the view keeps its current image.
        if (fragment == null || fragment.getActivity() == null || TextUtils.isEmpty(url)) return;
        Glide.with(fragment).load(url).into(view);
    }

    public void loadFragmentImageWithPlaceholder(Fragment fragment, String url, ImageView view, int placeholderResId) {
        // Unlike loadFragmentImage, this passes an empty URL on to Glide.
        if (fragment == null || fragment.getActivity() == null) return;
        Glide.with(fragment).load(url).placeholder(placeholderResId).into(view);
    }


    /**
     * No null check, so a null activity throws.
     */
    public void loadAppCompatImage(FragmentActivity context, String url, ImageView view) {
        if (!context.isDestroyed()) {
            Glide.with(context).load(url).into(view);
        }
    }

    public void loadCenterCroppedRounded(Context context, String url, ImageView view, int dp) {
        loadWithTransforms(context, url, view, new CenterCrop(), new RoundedCorners(dp));
    }

    public void loadRounded(Context context, String url, ImageView view, int dp) {
        loadWithTransforms(context, url, view, new RoundedCorners(dp));
    }

    /**
     * Clears the view, then fades in from the placeholder and rounds the corners by the given
     * radius.
     */
    public void loadRoundedWithPlaceholder(Context context, String url, ImageView view, int dp, int placeholderResId) {
        if (context == null || isActivityDestroyed(context)) return;
        Glide.with(context).clear(view);
        Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new RoundedCorners(dp))
                .into(view);
    }
}
