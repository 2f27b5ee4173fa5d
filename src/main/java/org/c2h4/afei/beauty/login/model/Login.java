package org.c2h4.afei.beauty.login.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class Login extends BaseResponse {

    private static final long serialVersionUID = -3404565619669621087L;
    @SerializedName("user")
    public User mUser;


}
