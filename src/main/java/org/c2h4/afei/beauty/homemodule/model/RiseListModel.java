/*
 * Gson response for one page of products, with untyped product entries and a flag for whether
 * another page exists.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class RiseListModel extends BaseResponse {

    @SerializedName("prods")
    public List<Object> prods;

    @SerializedName("has_next")
    public boolean hasNext;

}
