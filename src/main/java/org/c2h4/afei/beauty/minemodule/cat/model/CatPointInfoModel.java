/*
 * Gson maps a response carrying the cat's point total into mPoints, alongside BaseResponse's
 * fields.
 */
package org.c2h4.afei.beauty.minemodule.cat.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class CatPointInfoModel extends BaseResponse{

    @SerializedName("points")
    public int mPoints;

}
