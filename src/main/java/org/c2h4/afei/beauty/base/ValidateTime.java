package org.c2h4.afei.beauty.base;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Response carrying the server's current_time, held as a long.
 */
public class ValidateTime extends BaseResponse{

    @c_2("current_time")
    public long mServerTime;
}
