/*
 * Response for the category filter list. Both lists are typed Object, so Gson fills them with its
 * generic maps, lists and primitives, and callers must cast each entry. The timestamp is read as a
 * long.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * 定制-按类选择-筛选列表
 */
public class CustomCategoryModel extends BaseResponse {

    @SerializedName("product_customizeds")
    public List<Object> mCustomizedList;
    @SerializedName("product_classify")
    public List<Object> mClassfyList;
    @SerializedName("timestamp")
    public long         mTimestamp;
}
