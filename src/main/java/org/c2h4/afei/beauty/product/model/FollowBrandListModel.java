/*
 * Maps a Gson reply holding one page of brand entries. The entries reuse
 * BrandHomePageModel.BrandInfo and sit under brands.datas, and has_next tells whether a further
 * page exists.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;

public class FollowBrandListModel extends BaseResponse{
    @SerializedName("brands")
    public FollowBrandPage brands;

    public static class FollowBrandPage{
        @SerializedName("has_next")
        public boolean hasNext;
        @SerializedName("datas")
        public List<BrandHomePageModel.BrandInfo> brands;
    }
}
