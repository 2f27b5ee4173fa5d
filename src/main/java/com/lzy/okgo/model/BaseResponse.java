/*
 * Gson-mapped response envelope whose SerializedName keys bind the JSON fields; toBaseResponse
 * copies the status fields into a new PrivacyOutputUiState.
 */
package com.lzy.okgo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import m8.PrivacyOutputUiState;

public class BaseResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;

    @SerializedName("is_blocked")
    public boolean is_blocked;
    @SerializedName("is_login")
    public boolean is_login;

    @SerializedName("retcode")
    public int retcode;
    @SerializedName("retmsg")
    public String retmsg;

    /**
     * Gson leaves this null when the JSON has no points_hint object.
     */
    @SerializedName("points_hint")
    public PointHint pointHint;

    @SerializedName("uuid")
    public String uuid;

    /**
     * Copies only is_blocked, is_login, retcode and retmsg; pointHint and uuid are not carried
     * over.
     */
    public PrivacyOutputUiState toBaseResponse(){
        PrivacyOutputUiState response = new PrivacyOutputUiState<>();
        response.is_blocked = is_blocked;
        response.is_login = is_login;
        response.retcode = retcode;
        response.retmsg = retmsg;
        return response;
    }

    /**
     * Static nested type that holds the fields read from the points_hint object.
     */
    public static class PointHint{
        @SerializedName("gain_points")
        // 积分
        public int gain_points;

        @SerializedName("img_url")
        // 积分图片
        public String imgUrl;

        @SerializedName("title")
        // 标题
        public String title;

        @SerializedName("cat_name")
        public String catName;
    }

}
