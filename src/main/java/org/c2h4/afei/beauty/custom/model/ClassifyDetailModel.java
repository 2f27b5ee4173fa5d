/*
 * Holds one page of category products as Gson reads it: a has-next flag and product groups with
 * the same shape as recommendation groups.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class ClassifyDetailModel extends BaseResponse {
    @SerializedName("has_next")
    public boolean mHasNext;
    @SerializedName("products")
    public List<CustomRecommendModel.RecommendGroup> mProducts;

}
