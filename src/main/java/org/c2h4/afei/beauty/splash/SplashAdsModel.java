/*
 * Carries the splash promotions, a list of strings under immediate_use_promos and the
 * daily_max_times integer; with Gson, a missing daily_max_times reads as 0.
 */
package org.c2h4.afei.beauty.splash;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

public class SplashAdsModel extends BaseResponse
{
    @SerializedName("splash_promos")
    public List<Ads> splashPromos; //开屏广告

    @SerializedName("immediate_use_promos")
    public List<String> immediateUsePromos;

    @SerializedName("daily_max_times")
    public int dailyMaxTimes; //当天开屏的最大次数

}
