/*
 * Maps a Gson reply for one composition: its detail record under "compositions", a list of
 * products and a has_next flag. The product entries reuse PdtUseDescModel.PdtUseDescItem, so a
 * field added there also appears here.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CompositionDetailModel extends BaseResponse{
    @SerializedName("has_next")
    public boolean mHasNext;
    /**
     * The key is plural, but this is a single object, not a list.
     */
    @SerializedName("compositions")
    public CompositionDetail mCompositions;
    @SerializedName("products")
    public List<PdtUseDescModel.PdtUseDescItem> mPdtList;

    public static class CompositionDetail {
        @SerializedName("uid")
        public int uid;
        @SerializedName("name")
        public String name;
        @SerializedName("alias")
        public String alias;
        @SerializedName("name_inci")
        public String nameInci;
        @SerializedName("cas_no")
        public String casNo;
        @SerializedName("molecular_mass")
        public double molecularMass;
        @SerializedName("description")
        public String description;
        @SerializedName("effect")
        public String effect;
        @SerializedName("reference")
        public String reference;
        /**
         * Parsed as a String, so numeric use needs an explicit parse.
         */
        @SerializedName("hazard_score")
        public String hazardScore;
        @SerializedName("comedogenic_url")
        public String comedogenicUrl;
    }
}
