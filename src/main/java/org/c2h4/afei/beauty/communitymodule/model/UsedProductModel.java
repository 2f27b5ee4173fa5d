/*
 * Reply model for a page of product rates with a has_next flag. It shares its simple name with the
 * minemodule UsedProductModel, so the nested rate and product types are written fully qualified.
 */
package org.c2h4.afei.beauty.communitymodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UsedProductModel extends BaseResponse {

    @SerializedName("rates")
    public List<ProductRate> mRates;
    @SerializedName("has_next")
    public boolean mHasNext;

    public static class ProductRate{
        @SerializedName("rate")
        public org.c2h4.afei.beauty.minemodule.model.UsedProductModel.RateDetail rate;
        @SerializedName("product")
        public org.c2h4.afei.beauty.minemodule.model.UsedProductModel.ProductInfo product;
    }
}
