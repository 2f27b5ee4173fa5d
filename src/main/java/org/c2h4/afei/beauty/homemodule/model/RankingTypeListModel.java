/*
 * Gson response holding a ranking type list, whose elements stay untyped Objects in Gson's default
 * generic form.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class RankingTypeListModel extends BaseResponse {

    @SerializedName("type_list")
    public List<Object> typeList;

}
