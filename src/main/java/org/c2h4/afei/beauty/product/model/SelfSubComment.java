/*
 * Maps a Gson reply carrying one reply under self_sub_comm, reusing AllComments.SubCommentItem.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class SelfSubComment extends BaseResponse{
    @SerializedName("self_sub_comm")
    public AllComments.SubCommentItem mData;
}
