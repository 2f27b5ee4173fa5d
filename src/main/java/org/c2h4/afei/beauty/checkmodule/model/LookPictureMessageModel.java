package org.c2h4.afei.beauty.checkmodule.model;

import org.c2h4.afei.beauty.utils.BitmapModel;

/**
 * What a picture-drawing message carries: the cached skin images of one test and the test's
 * record, whose visual-skin areas say where to crop.
 */
public class LookPictureMessageModel {
    public BitmapModel bitmapModel;
    public SkinPeriodRecordModel.DiagsBean diagsBean;

    public LookPictureMessageModel(BitmapModel bitmapModel, SkinPeriodRecordModel.DiagsBean diagsBean) {
        this.bitmapModel = bitmapModel;
        this.diagsBean = diagsBean;
    }
}
