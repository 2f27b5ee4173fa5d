/*
 * Parses a has_next flag and a rates list built from UsedProductModel.RateItem, so that class's
 * shape governs this one.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UsedProductSingleTypeModel extends BaseResponse {


    @com.google.gson.annotations.SerializedName("has_next")
    public boolean mHasNext;
    @com.google.gson.annotations.SerializedName("rates")
    public List<UsedProductModel.RateItem> mRates;



}
