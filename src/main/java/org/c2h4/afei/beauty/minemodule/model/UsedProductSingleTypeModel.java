package org.c2h4.afei.beauty.minemodule.model;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class UsedProductSingleTypeModel extends BaseResponse {


    @b7.c_2("has_next")
    public boolean mHasNext;
    /**
     * Entries use UsedProductModel.RateItem, so they follow any change made to that class.
     */
    @b7.c_2("rates")
    public List<UsedProductModel.RateItem> mRates;



}
