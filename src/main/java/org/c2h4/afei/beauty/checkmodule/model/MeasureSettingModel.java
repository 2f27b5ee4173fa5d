/*
 * Carries a settings response parsed by Gson, with on and off flags, their info texts, a storage
 * period and a nested jump target.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class MeasureSettingModel extends BaseResponse{

    @SerializedName("has_push")
    public boolean hasPush;

    @SerializedName("level_name")
    public String levelName;

    @SerializedName("status")
    public boolean status;

    /**
     * The field name reads status_no_info, but Gson fills it from the status_on_info key.
     */
    @SerializedName("status_on_info")
    public String status_no_info;

    @SerializedName("status_off_info")
    public String status_off_info;

    @SerializedName("storage_days")
    public int storage_days;

    @SerializedName("storage_info")
    public String storage_info;

    @SerializedName("storage_details")
    public StorageDetails storage_details;

    /**
     * A jump uid and value pair, declared separately from the identically shaped class in
     * MineMeasurePictureModel.
     */
    public static class StorageDetails {

        @SerializedName("jump_uid")
        public int jumpUid;

        @SerializedName("jump_value")
        public String jumpValue;

    }

}
