/*
 * Gson response model holding one has_push flag on top of the inherited BaseResponse fields.
 */
package org.c2h4.afei.beauty.SkinNotification.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class MainNotificationStatusModel extends BaseResponse{
    @SerializedName("has_push")
    public boolean has_push;
}
