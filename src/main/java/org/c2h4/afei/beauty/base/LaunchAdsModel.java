/*
 * Gson response model for the launch screen: an is_show flag and the splash_promo ad, mapped onto
 * Ads.
 */
package org.c2h4.afei.beauty.base;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

public class LaunchAdsModel extends BaseResponse {

    @SerializedName(value = "is_show")
    public boolean mIsShow;
    @SerializedName(value = "splash_promo")
    public Ads mAds;
}
