/*
 * Maps a Gson reply whose only payload is one comment under self_comment, reusing
 * ProductSubAssessModel.ProductSubAssessItem.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class SelfComment extends BaseResponse{
    @SerializedName("self_comment")
    public ProductSubAssessModel.ProductSubAssessItem mData;
}
