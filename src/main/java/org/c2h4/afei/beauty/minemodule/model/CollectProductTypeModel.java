/*
 * Gson-mapped list of product types, each with a uid and name; selected has no key annotation and
 * starts false.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CollectProductTypeModel extends BaseResponse {

    public static class ProductType {

        @SerializedName("uid")
        public int uid;

        @SerializedName("name")
        public String name;

        public boolean selected;
    }

    @SerializedName("types")
    public List<ProductType> types;
}
