package org.c2h4.afei.beauty.SkinNotification.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Response whose only field of its own is the has_push flag.
 */
public class MainNotificationStatusModel extends BaseResponse{
    @c_2("has_push")
    public boolean has_push;
}
