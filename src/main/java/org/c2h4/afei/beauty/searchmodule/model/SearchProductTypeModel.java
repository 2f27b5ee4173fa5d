package org.c2h4.afei.beauty.searchmodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SearchProductTypeModel extends BaseResponse {


    @c_2("types")
    public List<ProductType> mTypes;

    public static class ProductType {
        @c_2("name")
        public String name;
        @c_2("uid")
        public int uid;

        /**
         * check has no c_2 key; it is selection state kept locally.
         */
        public boolean check;
    }
}
