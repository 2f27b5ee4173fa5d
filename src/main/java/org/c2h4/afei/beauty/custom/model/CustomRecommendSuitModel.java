/*
 * Paged response of suit groups: a has_next flag plus groups keyed with pt_name, pt_uid and
 * pt_prods like the other product groups. Its product type uses the same JSON keys and field types
 * as CustomDetailModel.ProductItem, so either class can read the same item JSON.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * 定制-套装
 */
public class CustomRecommendSuitModel extends BaseResponse {

    @SerializedName("has_next")
    public boolean           mHasNext;
    @SerializedName("products")
    public List<SuitGroup> mProducts;

    /**
     * Has no pt_img_url field, unlike CustomDetailModel.ProductGroup.
     */
    public static class SuitGroup {

        @SerializedName("pt_name")
        public String              ptName;
        @SerializedName("pt_uid")
        public int                 ptUid;
        @SerializedName("pt_prods")
        public List<SuitProduct> ptProds;
    }

    /**
     * Has the same nine keys and types as CustomDetailModel.ProductItem, but it is a separate
     * class, so a value of one type cannot be passed where the other is expected.
     */
    public static class SuitProduct {

        @SerializedName("uid")
        public int    uid;
        @SerializedName("name")
        public String name;
        @SerializedName("intro")
        public String intro;
        @SerializedName("size")
        public String size;
        @SerializedName("match")
        public double match;
        @SerializedName("country")
        public String country;
        @SerializedName("price")
        public int    price;
        @SerializedName("match_color")
        public String matchColor;
        @SerializedName("img_url")
        public String imgUrl;
    }
}
