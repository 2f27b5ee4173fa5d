// Stand-in for PictureSelector (the app's fork of io.github.lucksiege:pictureselector, not served):
// the picker's options. The stand-in picker uses the count limits, the grid's column count and
// whether GIFs are offered; it has no camera, preview, crop or compression, so those options
// change nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_MIN = "min_select";
    static final String EXTRA_MAX = "max_select";
    static final String EXTRA_SPAN = "span_count";
    static final String EXTRA_GIF = "is_gif";

    private final Activity mActivity;
    private final int mMimeType;
    private int mMinSelectNum = 1;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mSpanCount = 4;
    private boolean mIsGif = false;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mMimeType = mimeType;
    }

    public PictureSelectionModel minSelectNum(int num) { mMinSelectNum = num; return this; }
    public PictureSelectionModel imageSpanCount(int count) { mSpanCount = count; return this; }
    public PictureSelectionModel selectionMode(int mode) { mSelectionMode = mode; return this; }
    public PictureSelectionModel isGif(boolean isGif) { mIsGif = isGif; return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean enable) { return this; }
    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }
    public PictureSelectionModel compress(boolean enable) { return this; }
    public PictureSelectionModel enableCrop(boolean enable) { return this; }
    public PictureSelectionModel showCropGrid(boolean enable) { return this; }
    public PictureSelectionModel showCropFrame(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel synOrAsy(boolean sync) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel openClickSound(boolean enable) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
    public PictureSelectionModel selectionModeChangeEnable(boolean enable) { return this; }
    /** Pictures picked before; each pick starts afresh, so they are not marked. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return this; }

    /** Opens the picker; the page gets the pictures in onActivityResult under the request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_MIME_TYPE, mMimeType);
        intent.putExtra(EXTRA_MIN, mMinSelectNum);
        intent.putExtra(EXTRA_MAX, mSelectionMode == PictureConfig.SINGLE ? 1 : 9);
        intent.putExtra(EXTRA_SPAN, mSpanCount);
        intent.putExtra(EXTRA_GIF, mIsGif);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
