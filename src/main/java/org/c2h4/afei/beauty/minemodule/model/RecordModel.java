/*
 * Wraps the diagnosis array as untyped objects, so Gson yields maps and primitives rather than
 * record classes.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class RecordModel extends BaseResponse {

    @SerializedName("diagnosis")
    public List<Object> mRecordList;
}
