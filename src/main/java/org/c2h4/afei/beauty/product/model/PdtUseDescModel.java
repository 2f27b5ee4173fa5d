/*
 * Maps a Gson reply holding one product's usage details under "product". CompositionDetailModel
 * and MoreLinkedPdtModel reuse PdtUseDescItem for their product lists, so changing a field here
 * changes how those replies parse too.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class PdtUseDescModel extends BaseResponse{
    @SerializedName("product")
    public PdtUseDescItem mPdt;

    public static class PdtUseDescItem {
        @SerializedName("uid")
        public int uid;
        @SerializedName("name")
        public String name;
        @SerializedName("name_en")
        public String nameEn;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("steps")
        public String steps;
        @SerializedName("shelf_life")
        public String shelfLife;
        @SerializedName("storage_cond")
        public String storageCond;
        /**
         * Parsed as a float average beside the int count; both are 0 when their keys are missing.
         */
        @SerializedName("rate_avg")
        public float rateAvg;
        @SerializedName("rate_cnt")
        public int rateCnt;
        @SerializedName("has_order")
        public boolean hasOrder;
        @SerializedName("order")
        public int order;
    }
}
