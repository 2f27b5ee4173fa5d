/*
 * Shows one image full screen, growing it out of the on-screen rectangle it was opened from and
 * shrinking it back when closed. onCreate reads the source rect, scale type and ImageInfo from the
 * intent. It decodes the bitmap on a worker thread and hands it to the main thread through
 * mainHandler. After layout, a posted runnable builds startRect and imageMatrix and animates the
 * mask and matrix out to the full view; finish() animates back to those same values. A one-time
 * gesture guide stays visible until it is dismissed.
 */
package org.c2h4.afei.beauty.capture;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import camera.ImageInfo;

import com.lzy.okgo.OkGo;

import me.imid.swipebacklayout.lib.app.BaseActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ImageFileUtils;
import org.c2h4.afei.beauty.widgets.PinchImageView;

/**
 * 显示大图
 */
public class PicViewActivity extends BaseActivity {
    PinchImageView picture;
    private Bitmap bitmap;
    private ObjectAnimator alphaAnimator;
    View background;
    private RectF startRect;
    private Matrix imageMatrix;
    /**
     * Carries the decoded bitmap back to the main looper, since views may only be touched on the
     * UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    RelativeLayout guideLayout;

    private void onKnowClicked(View view) {
        hideGuide();
    }

    private void initListeners() {
        findViewById(R.ViewIds.iv_know).setOnClickListener(this::onKnowClicked);
    }

    private void initViews() {
        background = findViewById(R.ViewIds.background);
        picture = findViewById(R.ViewIds.pic);
        guideLayout = findViewById(R.ViewIds.rl_guide);
    }

    /**
     * Records in AppPreferences that the guide was seen, so onCreate leaves it hidden next time.
     */
    void hideGuide() {
        guideLayout.setVisibility(View.GONE);
        AppPreferences.setHandShrinkGuideShown();
    }

    @Override
    public void finish() {
        // Ignores repeat calls while a fade runs; the enter fade is also kept in alphaAnimator, so
        // a tap during its 10 ms does nothing.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            return;
        }
        alphaAnimator = ObjectAnimator.ofFloat(background, "alpha", background.getAlpha(), 0);
        alphaAnimator.setDuration(100);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The activity really finishes only after the 100 ms fade, with the system
                // transition turned off so this exit is the only animation.
                PicViewActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        alphaAnimator.start();
        // Mask and matrix return to the values captured on entry, shrinking the image back onto
        // its source rectangle in step with the fade.
        picture.animateMaskRect(startRect, 100);
        picture.animateOuterMatrix(imageMatrix, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Rect rect = (Rect) getIntent().getParcelableExtra("rect");
        final ImageView.ScaleType scaleType = (ImageView.ScaleType) getIntent().getSerializableExtra("scaleType");
        ImageInfo imageInfo = (ImageInfo) getIntent().getSerializableExtra("image");

        setContentView(R.layout.activity_pic_view);
        initViews();
        initListeners();
        if (!AppPreferences.isHandShrinkGuideShown()) {
            guideLayout.setVisibility(View.VISIBLE);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = ImageFileUtils.decodeBitmapFile(imageInfo.path);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        picture.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
        // Runs after layout, so the picture's size and global position are known.
        picture.post(new Runnable() {

            @Override
            public void run() {
                // 进入动画
                // 设置图片可见
                picture.setAlpha(1.f);
                // 背景渐变
                alphaAnimator = ObjectAnimator.ofFloat(background, "alpha", 0, 1f);

                alphaAnimator.setDuration(10);
                alphaAnimator.start();

                Rect r = new Rect();
                picture.getGlobalVisibleRect(r);
                // The source rect is in screen coordinates; subtracting the view's global top
                // makes it view-relative vertically, e.g. a top of 300 with the view starting at
                // 75 becomes 225.
                rect.top -= r.top;
                rect.bottom -= r.top;
                startRect = new RectF(rect);
                RectF endRect = new RectF(0, 0, picture.getWidth(), picture.getHeight());
                picture.animateMaskRect(startRect, 0);

                picture.animateMaskRect(endRect, 100);
                // 计算output裁剪区域
                RectF outputRect = new RectF();
                RectF srcRect = new RectF(rect);

                // outputRect is where the image sat inside the source rect under its original
                // scale type, and scaledRect is where FIT_CENTER places it in the full view;
                // imageMatrix maps the latter onto the former.
                PinchImageView.ScaleUtils.applyScaleType(srcRect, imageInfo.width, imageInfo.height, scaleType, outputRect);
                RectF scaledRect = new RectF();
                RectF target = new RectF(0, 0, picture.getWidth(), picture.getHeight());
                PinchImageView.ScaleUtils.applyScaleType(target, imageInfo.width, imageInfo.height, ImageView.ScaleType.FIT_CENTER, scaledRect);
                imageMatrix = new Matrix();
                PinchImageView.ScaleUtils.mapRectToRect(scaledRect, outputRect, imageMatrix);
                // Jumps to the source placement with duration 0, then animates to identity so the
                // image settles into its fit-center position.
                picture.animateOuterMatrix(imageMatrix, 0);
                picture.animateOuterMatrix(new Matrix(), 100);
            }
        });
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picture.playSoundEffect(SoundEffectConstants.CLICK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
