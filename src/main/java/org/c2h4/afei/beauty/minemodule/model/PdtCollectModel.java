/*
 * Parses one page of collected products. hasNext says whether another page exists, and pdtList
 * holds each product's name, image URL, uid, intro and rating figures, with Gson mapping JSON keys
 * to fields through @SerializedName.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class PdtCollectModel extends BaseResponse {

    @SerializedName("has_next")
    public boolean hasNext;
    @SerializedName("products")
    public List<PdtCollectItem> pdtList;

    public static class PdtCollectItem {
        @SerializedName("name")
        public String name;
        @SerializedName("img_url")
        public String imageUrl;
        @SerializedName("uid")
        public int uid;
        @SerializedName("intro")
        public String intro;
        @SerializedName("rate_avg")
        public double rateAvg;
        @SerializedName("rate_cnt")
        public long rateCount;

    }

}
