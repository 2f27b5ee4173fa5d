/*
 * Gson response for an update check, carrying only whether a newer version can be installed.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class CheckModel extends BaseResponse {

    // 是否有可升级的版本
    @SerializedName("is_update")
    public boolean mIsUpdate;

}
