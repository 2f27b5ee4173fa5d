/*
 * Gson-mapped response whose "diag_track_week" key holds a list of lists of numbers.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class LookAnnualDataModel extends BaseResponse {

    @SerializedName("diag_track_week")
    public List<List<Double>> mDataList;
}
