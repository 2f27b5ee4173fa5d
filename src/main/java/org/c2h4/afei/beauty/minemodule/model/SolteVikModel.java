/*
 * Holds the diag_track_day entries as untyped Gson values, and keeps the first_dt string exactly
 * as received, without parsing it into a date.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class SolteVikModel extends BaseResponse {

    @SerializedName("diag_track_day")
    public List<Object> mTrackDayList;
    @SerializedName("first_dt")
    public String mFirstDt;
}
