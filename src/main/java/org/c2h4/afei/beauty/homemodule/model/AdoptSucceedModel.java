package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

public class AdoptSucceedModel extends BaseResponse {


    /**
     * A primitive int, so it is 0 when never assigned, never null.
     */
    @c_2("gain_points")
    public int gain_points;


}
