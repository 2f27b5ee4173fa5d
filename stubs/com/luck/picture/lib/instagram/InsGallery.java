// Stand-in for PictureSelector (the app's fork of io.github.lucksiege:pictureselector, not served):
// the fork's Instagram-style picker options; they only change the picker's look, which the plain
// stand-in picker does not have, so the model comes back as it was.
package com.luck.picture.lib.instagram;

import android.content.Context;

import com.luck.picture.lib.PictureSelectionModel;

public final class InsGallery {
    private InsGallery() {
    }

    public static PictureSelectionModel applyInstagramOptions(Context context, PictureSelectionModel model) {
        return model;
    }
}
