/*
 * Gson response model holding the server's current_time as a long.
 */
package org.c2h4.afei.beauty.base;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class ValidateTime extends BaseResponse{

    @SerializedName("current_time")
    public long mServerTime;
}
