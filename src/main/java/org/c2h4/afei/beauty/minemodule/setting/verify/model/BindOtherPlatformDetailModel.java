/*
 * Gson model of the binding-info reply, holding one PlatformBindInfo each for qq, wechat and weibo
 * and a PhoneBindInfo for the phone, each with its own has_bind flag.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class BindOtherPlatformDetailModel extends BaseResponse {

    public static final int TYPE_QQ = 1;
    public static final int TYPE_WEIXIN = 2;
    public static final int TYPE_WEIBO = 3;

    @SerializedName("qq")
    public PlatformBindInfo qq;
    @SerializedName("wechat")
    public PlatformBindInfo wechat;
    @SerializedName("weibo")
    public PlatformBindInfo weibo;
    @SerializedName("phone")
    public PhoneBindInfo phone;

    public static class PlatformBindInfo {
        @SerializedName("has_bind")
        public boolean hasBind;
        /**
         * Has no SerializedName, so Gson matches the JSON key "bindType" literally, unlike the
         * snake_case keys next to it.
         */
        public int bindType;
        @SerializedName("username")
        public String username;
    }

    public static class PhoneBindInfo {
        @SerializedName("has_bind")
        public boolean hasBind;
        @SerializedName("zone")
        public String zone;
        @SerializedName("phone")
        public String phone;
    }
}
