/*
 * Gson response for the home function bar; home_sections items stay untyped Objects, so each is
 * parsed into Gson's default generic form.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class FunctionBarModel extends BaseResponse {

    @SerializedName("home_sections")
    public List<Object> barItems;

    @Override
    public String toString() {
        return "FunctionBarModel{" +
                "barItems=" + barItems +
                '}';
    }
}
