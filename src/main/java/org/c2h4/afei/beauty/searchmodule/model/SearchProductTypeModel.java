package org.c2h4.afei.beauty.searchmodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchProductTypeModel extends BaseResponse {


    @SerializedName("types")
    public List<ProductType> mTypes;

    public static class ProductType {
        @SerializedName("name")
        public String name;
        @SerializedName("uid")
        public int uid;

        /**
         * selected has no SerializedName key; it is selection state kept locally.
         */
        public boolean selected;
    }
}
