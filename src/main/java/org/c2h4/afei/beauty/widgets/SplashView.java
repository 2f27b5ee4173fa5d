/*
 * Full-screen splash frame holding one image view that can show GIFs. loadSplash sizes the image
 * in one of two ways: full screen width with a height taken from a fixed ratio, or full adaptive
 * screen height with a 9:18 or 9:16 width centred by a negative margin. It then attaches the image
 * and fills it. GIFs are decoded from a locally cached file, and other images are loaded from
 * Glide's cache only. getTopOffset reads the image params, so it is valid only after loadSplash.
 */
package org.c2h4.afei.beauty.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

import java.io.IOException;

import org.c2h4.afei.beauty.utils.CommonUtils;

import cat.CatImageCache;
import com.bumptech.glide.Glide;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashView extends FrameLayout {
    private GifImageView gifView;
    /**
     * Params of the image view; null until loadSplash runs, and getTopOffset depends on them.
     */
    private LayoutParams layoutParams;

    public SplashView(Context context) {
        super(context);
        initView(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns a fixed gap (60 dp with a bottom area, 30 dp without) plus the screen height left
     * below the image. Example: adaptive height 2000 px and image height 1466 px add 534 px.
     */
    public int getTopOffset(boolean hasBottom) {
        int marginTop = 0;
        if (hasBottom) {
            marginTop = SizeUtils.dp2px(60);
            int marginBottom = CommonUtils.getAdaptiveScreenHeight(getContext()) - layoutParams.height;
            marginTop += marginBottom;
        } else {
            marginTop = SizeUtils.dp2px(30);
            int marginBottom = CommonUtils.getAdaptiveScreenHeight(getContext()) - layoutParams.height;
            marginTop += marginBottom;
        }
        return marginTop;
    }

    void initView(Context context) {
        // Created here but attached only in loadSplash.
        gifView = new GifImageView(context);
        gifView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @SuppressLint("RestrictedApi")
    public void loadSplash(String url, boolean isSideBySide, boolean is9And18) throws IOException {
        if (!isSideBySide) {
            if (is9And18) {
                // Height comes from the screen width times 695/375 or 550/375; a width of 1080 px
                // gives 2001 or 1584 px.
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtils.getScreenWidth() * 695 / 375);
            } else {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtils.getScreenWidth() * 550 / 375);
            }
            // This view must already have layout params from its parent, or this call throws.
            getLayoutParams().width = CommonUtils.getScreenWidth();
        } else {
            // Width is 9/18 or 9/16 of the adaptive height; a height of 1920 px gives 960 or 1080
            // px.
            int width = is9And18 ? CommonUtils.getAdaptiveScreenHeight(getContext()) * 9 / 18 : CommonUtils.getAdaptiveScreenHeight(getContext()) * 9 / 16;
            layoutParams = new LayoutParams(width, CommonUtils.getAdaptiveScreenHeight(getContext()));
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) getLayoutParams();
            // A negative margin of half the overflow centres the wider image: width 1080 on a 720
            // px screen gives -180. The parent params must be MarginLayoutParams.
            marginLayoutParams.leftMargin = -(width - CommonUtils.getScreenWidth()) / 2;
        }
        addView(gifView, layoutParams);


        // The extension runs from the last dot, so the url must contain a dot or substring throws;
        // any text after that dot containing "gif" takes the GIF path.
        String ext = url.substring(url.lastIndexOf("."));
        if (ext.contains("gif")) {
            // Reads the GIF from the locally cached file; a read failure surfaces as the
            // IOException declared by this method.
            GifDrawable gifDrawable = new GifDrawable(CatImageCache.getCachedFile(url));
            gifView.setImageDrawable(gifDrawable);
        } else {
            if (gifView != null) {
                // With onlyRetrieveFromCache, a non-GIF image appears only if Glide already has it
                // cached; nothing is downloaded here.
                Glide.with(gifView).load(url).onlyRetrieveFromCache(true)
                        .into(gifView);
            }
        }
    }
}
