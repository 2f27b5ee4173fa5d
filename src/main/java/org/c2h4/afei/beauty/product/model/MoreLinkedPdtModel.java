/*
 * Maps a Gson reply with one page of products, each a PdtUseDescModel.PdtUseDescItem, plus a
 * has_next flag. A missing products key leaves mList null.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class MoreLinkedPdtModel extends BaseResponse{
    @SerializedName("has_next")
    public boolean mHasNext;

    @SerializedName("products")
    public List<PdtUseDescModel.PdtUseDescItem> mList;
}
