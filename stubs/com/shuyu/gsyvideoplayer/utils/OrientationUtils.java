// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): turns the page
// between portrait and landscape: on a click, back to portrait, and (while enabled) with the
// device's rotation.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    private boolean mIsLand = false;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean land = (rotation > 60 && rotation < 120) || (rotation > 240 && rotation < 300);
                boolean portrait = rotation < 30 || rotation > 330;
                if (land && !mIsLand) {
                    setLand(true);
                } else if (portrait && mIsLand) {
                    setLand(false);
                }
            }
        };
        setEnable(true);
    }

    private void setLand(boolean land) {
        mIsLand = land;
        mActivity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Switches to landscape, or back to portrait when in landscape. */
    public void resolveByClick() {
        setLand(!mIsLand);
    }

    /** Goes back to portrait; 500 (ms to wait for the turn) when it turned, else 0. */
    public int backToProtVideo() {
        if (!mIsLand) {
            return 0;
        }
        setLand(false);
        return 500;
    }

    public boolean isEnable() { return mEnable; }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable && mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
