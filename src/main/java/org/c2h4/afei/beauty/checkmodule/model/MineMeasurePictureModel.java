/*
 * Holds a response about stored measurement pictures, parsed by Gson into day counts, a server
 * date kept as an unparsed string, a flag for today and a jump target.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class MineMeasurePictureModel extends BaseResponse {

    public static class StorageDetails {

        @SerializedName("jump_value")
        public String jumpValue;

        @SerializedName("jump_uid")
        public int jumpUid;

    }

    @SerializedName("has_img_days")
    public int has_img_days;

    @SerializedName("server_dt")
    public String server_dt;

    @SerializedName("storage_days")
    public int storage_days;

    @SerializedName("today_has_img")
    public boolean today_has_img;

    @SerializedName("storage_details")
    public StorageDetails storageDetails;

}
