/*
 * Response with the promoted products list. It is typed Object, so Gson yields a generic map per
 * entry and callers must cast.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class PromoPdtModel extends BaseResponse {

    @SerializedName("promo_products")
    public List<Object> mPromoPdts;
}
