/*
 * Pairs a bitmap wrapper with one diagnosis record from SkinPeriodRecordModel; both sit in public
 * fields that callers can reassign.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import org.c2h4.afei.beauty.utils.BitmapModel;

public class DiagBitmapModel {
    public BitmapModel bitmap;
    public SkinPeriodRecordModel.DiagsBean diagsBean;

    public DiagBitmapModel(BitmapModel bitmap, SkinPeriodRecordModel.DiagsBean diagsBean) {
        this.bitmap = bitmap;
        this.diagsBean = diagsBean;
    }
}
