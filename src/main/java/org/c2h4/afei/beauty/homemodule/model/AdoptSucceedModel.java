/*
 * Gson response shape holding the points gained, read from the gain_points key.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class AdoptSucceedModel extends BaseResponse {


    @SerializedName("gain_points")
    public int gain_points;


}
