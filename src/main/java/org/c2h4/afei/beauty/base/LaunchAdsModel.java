package org.c2h4.afei.beauty.base;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

public class LaunchAdsModel extends BaseResponse {

    @c_2(value = "is_show")
    public boolean mIsShow;
    @c_2(value = "splash_promo")
    public Ads mAds;
}
