/*
 * Gson model of the choose-user reply: a login type and a UserInfo on top of BaseResponse.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class BindPhoneSelectUserModel extends BaseResponse {

    @SerializedName("login_type")
    public Integer loginType;
    @SerializedName("user")
    public UserLoginModel.UserInfo user;
}
