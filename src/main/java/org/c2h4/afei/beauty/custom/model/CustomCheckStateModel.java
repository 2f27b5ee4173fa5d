/*
 * Single boolean from the can-diagnose endpoint; it reads as false both when the answer is no and
 * when the key is absent.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

/**
 * 是否可以进行诊断接口
 */
public class CustomCheckStateModel extends BaseResponse {

    @SerializedName("status")
    public boolean status;
}
