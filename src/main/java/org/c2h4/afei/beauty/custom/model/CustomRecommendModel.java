/*
 * Response for recommended products, paged by has_next. ClassifyDetailModel reuses its group type,
 * and CustomClassifyPresenter reads only the first group, tagging its products and adding them to
 * the list.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;

public class CustomRecommendModel extends BaseResponse {
    @SerializedName("has_next")
    public boolean              mHasNext;
    @SerializedName("products")
    public List<RecommendGroup> mProducts;

    /**
     * Its products are search-result products, not detail-response items, which is why the
     * presenter can render them with SearchProductAdapter.
     */
    public static class RecommendGroup {
        @SerializedName("pt_name")
        public String                     ptName;
        @SerializedName("pt_uid")
        public int                        ptUid;
        @SerializedName("pt_prods")
        public List<SearchAllModel.Product> ptProds;
    }
}
