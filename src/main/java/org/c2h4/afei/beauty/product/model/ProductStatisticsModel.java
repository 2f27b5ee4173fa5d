/*
 * Maps a Gson reply with rating statistics for one product: the product record (reusing
 * PdtModel.PdtInfo), rate and buy-back figures, descriptive texts and several numeric lists. The
 * lists hold boxed values, so a missing list is null and a null element throws a
 * NullPointerException when unboxed.
 */
package org.c2h4.afei.beauty.product.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class ProductStatisticsModel extends BaseResponse{
    @SerializedName("product")
    public PdtModel.PdtInfo mPdt;

    @SerializedName("rate")
    public float mRate;
    @SerializedName("rate_cnt")
    public int mRateCnt;
    @SerializedName("buyback_rate")
    public float mBuyBackRate;

    @SerializedName("statistics_score_description")
    public String mStatisScoreDesc;

    @SerializedName("statistics_skin_description")
    public String mStatisSkinDesc;
    @SerializedName("statistics_rate_list")
    public List<Integer> mStatisRateList;

    @SerializedName("dry_oil_description")
    public String mDryOilDesc;
    @SerializedName("dry_oil_score_list")
    public List<Float> mDryOilScoreList;

    @SerializedName("dry_oil_y_list")
    public List<Float> mDryOilYList;

    /**
     * A single float beside the lists; it is 0 when the key is absent.
     */
    @SerializedName("dry_oil_avg_y")
    public float mDryOilAvgY;

    @SerializedName("sens_acne_description")
    public String mSenAcneDesc;
    @SerializedName("sens_acne_score_list")
    public List<Float> mSenAcneScoreList;

    @SerializedName("sens_acne_y_list")
    public List<Float> mSenAcneYList;

    @SerializedName("sens_acne_avg_y")
    public float mSensAcneAvgY;
}
