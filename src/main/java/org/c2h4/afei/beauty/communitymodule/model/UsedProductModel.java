package org.c2h4.afei.beauty.communitymodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Shares its simple name with minemodule.model.UsedProductModel, whose nested types it uses. The
 * fully qualified names keep the two apart.
 */
public class UsedProductModel extends BaseResponse {

    @c_2("rates")
    public List<ProductRate> mRates;
    @c_2("has_next")
    public boolean mHasNext;

    public static class ProductRate{
        @c_2("rate")
        public org.c2h4.afei.beauty.minemodule.model.UsedProductModel.RateDetail rate;
        @c_2("product")
        public org.c2h4.afei.beauty.minemodule.model.UsedProductModel.ProductInfo product;
    }
}
