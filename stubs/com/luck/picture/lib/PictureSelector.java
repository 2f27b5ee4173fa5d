// Stand-in for PictureSelector (the app's fork of io.github.lucksiege:pictureselector, not served):
// opens the picker for a page and reads the pictures it returned.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    /** The pictures in a picker result; empty for none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable list = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list instanceof List) {
                return (List<LocalMedia>) list;
            }
        }
        return new ArrayList<>();
    }
}
