package org.c2h4.afei.beauty.splash;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

public class SplashAdsModel extends BaseResponse
{
    @c_2("splash_promos")
    public List<Ads> splashPromos; //开屏广告

    @c_2("immediate_use_promos")
    public List<String> immediateUsePromos;

    @c_2("daily_max_times")
    public int dailyMaxTimes; //当天开屏的最大次数

}
