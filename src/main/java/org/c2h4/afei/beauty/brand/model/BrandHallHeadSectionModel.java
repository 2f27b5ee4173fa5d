/*
 * Gson maps a response holding a list of head sections, each with an id, name, logo URL and intro
 * text; BaseResponse supplies the shared status fields.
 */
package org.c2h4.afei.beauty.brand.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class BrandHallHeadSectionModel extends BaseResponse {

    @SerializedName("sections")
    public List<HeadSection> sections;

    public static class HeadSection {
        @SerializedName("uid")
        public int uid;

        @SerializedName("name")
        public String name;

        @SerializedName("logo_url")
        public String logoUrl;

        @SerializedName("intro")
        public String intro;
    }

}
