/*
 * Gson model of the account security reply: BaseResponse plus the bound phone's zone and number.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class VerifyNumModel extends BaseResponse {
    @SerializedName("zone")
    public String mZone;
    @SerializedName("phone")
    public String mPhone;
}
