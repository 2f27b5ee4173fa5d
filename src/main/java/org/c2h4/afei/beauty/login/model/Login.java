package org.c2h4.afei.beauty.login.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

public class Login extends BaseResponse {

    private static final long serialVersionUID = -3404565619669621087L;
    @c_2("user")
    public User mUser;


}
