/*
 * Confirmation screen for a photo taken by hand. It decodes the file named by the "path" extra on
 * a worker thread, shows it, and stores its decoded size and path in an ImageInfo for the
 * full-screen viewer. The user marks the photo as their own or someone else's, kept as the string
 * "true" or "false" in ownType. On confirm, the face width found in the bitmap divided by the
 * bitmap width must lie between 0.22 and 0.35. Then the path and ownType go to the upload screen;
 * otherwise a tip dialog asks for another photo.
 */
package org.c2h4.afei.beauty.capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import app.logx.LogX;

import camera.ImageInfo;

import ml.FaceDistance;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.activity.HandUploadActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.dialog.DetectTipDialog;

public class HandTakePicDetectActivity extends SwipeBackActivity {

    ImageView samplesImage;

    LinearLayout mineLayout;

    LinearLayout othersLayout;

    ImageView photoImage;

    /**
     * Written by the decode thread and read in confirmPhoto; it stays null until decoding
     * finishes, or for good if decoding fails.
     */
    private Bitmap bitmap;
    private String path;
    /**
     * Sent on as the "own" extra; it starts as "true" to match the option that is selected at
     * first.
     */
    private String ownType = "true";
    private DetectTipDialog tipDialog;
    /**
     * Posts image display and tip dialogs onto the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled in by the decode thread; its fields keep their defaults until that thread succeeds.
     */
    private ImageInfo imageInfo = new ImageInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_take_pic_detect);
        findViews();
        setClickListeners();
        adjustSampleSize();
        init();
    }

    private void findViews() {
        samplesImage = findViewById(R.id.iv_samples);
        mineLayout = findViewById(R.id.ll_mine);
        othersLayout = findViewById(R.id.ll_others);
        photoImage = findViewById(R.id.iv_image);
    }

    private void setClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.ll_mine).setOnClickListener(view -> onMineClick(view));
        findViewById(R.id.ll_others).setOnClickListener(view -> onOthersClick(view));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> onConfirmClick(view));
        findViewById(R.id.tv_take_pic_again).setOnClickListener(view -> onRetakeClick(view));
        findViewById(R.id.iv_image).setOnClickListener(view -> onImageClick(view));
    }

    private void adjustSampleSize() {
        samplesImage.getLayoutParams().width = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(50.0F);
        // Keeps the sample image at a 310:142 ratio; for example, with a 1080 px screen and 50 dp
        // = 150 px, the width is 930 and the height is 930 × 142 / 310 = 426.
        samplesImage.getLayoutParams().height = samplesImage.getLayoutParams().width * 142 / 310;
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onMineClick(View view) {
        selectMine();
    }

    private void onOthersClick(View view) {
        selectOthers();
    }

    private void onConfirmClick(View view) {
        confirmPhoto();
    }

    private void onRetakeClick(View view) {
        retake();
    }

    private void onImageClick(View view) {
        openPhotoView();
    }

    private void init() {
        mineLayout.setSelected(true);
        ownType = "true";
        path = getIntent().getStringExtra("path");
        new Thread(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // The first pass reads only the image's size, with no pixels allocated.
                bitmapOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bitmapOptions);
                // The sample size is the larger side divided by 1024 and rounded up, but at least
                // 1; for example, 4000×3000 gives ceil(3.9) = 4, and a side of 1024 or less gives
                // 1.
                bitmapOptions.inSampleSize = Math.max(1, (int) Math.ceil(Math.max(bitmapOptions.outWidth / 1024.0, bitmapOptions.outHeight / 1024.0)));
                bitmapOptions.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(path, bitmapOptions);
                // A missing or unreadable file leaves bitmap null, and confirmPhoto then shows the
                // no-face tip.
                if (bitmap == null) {
                    LogX.error("Diagnosis", "detect init: bitmap为null, path=" + path);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        photoImage.setImageBitmap(bitmap);
                    }
                });
                // These are the sizes after sampling, not the file's own pixel size.
                imageInfo.width = bitmap.getWidth();
                imageInfo.height = bitmap.getHeight();
                imageInfo.path = path;
            }
        }).start();
        // Created on the main thread; the tip runnables posted later use this one instance.
        tipDialog = new DetectTipDialog(this);
    }

    void goBack() {
        onBackPressed();
    }

    void confirmPhoto() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-确认照片-已确认");
        if (bitmap != null) {
            // A face width of exactly 0 means no face was found.
            float faceWidth = FaceDistance.getFaceWidth(bitmap);
            if (0.0F != faceWidth) {
                // For example, a 400 px face in a 1000 px bitmap gives 0.4 (too close), 200 px
                // gives 0.2 (too far), and 300 px gives 0.3, which passes.
                float faceScale = faceWidth / bitmap.getWidth();
                if (faceScale > 0.35) {
                    LogX.warn("Diagnosis", "detect: 距离过近, scale=" + faceScale + ", path=" + path);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.showTip("拍照距离过近，手机拿远一点，再拍一张吧");
                        }
                    });
                    return;
                }
                if (faceScale < 0.22) {
                    LogX.warn("Diagnosis", "detect: 距离过远, scale=" + faceScale + ", path=" + path);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.showTip("拍照距离过远，手机移近一点，再拍一张吧");
                        }
                    });
                    return;
                }
                LogX.info("Diagnosis", "detect: 检测通过, type=" + ownType + ", path=" + path);
                Bundle bundle = new Bundle();
                bundle.putString("path", path);
                bundle.putString("own", ownType);
                ActivityNavigator.startActivityNewTaskSlideLeft(this, HandUploadActivity.class, bundle);
            } else {
                LogX.warn("Diagnosis", "detect: 未检测到人脸, path=" + path);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.showTip("咦？没检测到正面人脸，再拍一张吧");
                    }
                });
            }
        } else {
            // This branch is also taken when the decode thread has not finished yet, and it gives
            // the same tip as a missing face.
            LogX.warn("Diagnosis", "detect: bitmap为null, 未检测到人脸, path=" + path);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    tipDialog.showTip("咦？没检测到正面人脸，再拍一张吧");
                }
            });
        }
    }

    void retake() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-确认照片-重新拍照");
        ActivityNavigator.startActivitySlideLeft(this, HandTakePicActivity.class);
    }

    void openPhotoView() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-确认照片-放大照片");
        Intent intent = new Intent(this, PicViewActivity.class);
        // The viewer receives the thumbnail's on-screen rect, its scale type and imageInfo;
        // imageInfo still holds defaults if decoding has not finished.
        Rect rect = new Rect();
        photoImage.getGlobalVisibleRect(rect);
        intent.putExtra("rect", rect);
        intent.putExtra("scaleType", photoImage.getScaleType());
        intent.putExtra("image", imageInfo);
        startActivity(intent);
        // Passing 0, 0 turns off the window transition animation for this switch.
        overridePendingTransition(0, 0);
    }

    void selectMine() {
        // The two options are updated together with ownType, so exactly one is selected and
        // ownType matches it.
        mineLayout.setSelected(true);
        othersLayout.setSelected(false);
        ownType = "true";
    }

    void selectOthers() {
        mineLayout.setSelected(false);
        othersLayout.setSelected(true);
        ownType = "false";
    }

    @Override
    public void finish() {
        super.finish();
    }
}
