/*
 * Gson-mapped response with a list of string uids under "diag_uids", reached through a getter and
 * a setter.
 */
package org.c2h4.afei.beauty.minemodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class DiagUidsModel extends BaseResponse {


    @SerializedName("diag_uids")
    private List<String> diagUids;

    public List<String> getDiagUids() {
        return diagUids;
    }

    public void setDiagUids(List<String> diagUids) {
        this.diagUids = diagUids;
    }
}
