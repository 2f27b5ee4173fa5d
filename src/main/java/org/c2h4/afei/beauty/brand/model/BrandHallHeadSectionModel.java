package org.c2h4.afei.beauty.brand.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Head sections of the brand hall; each section has a uid, name, logo URL and intro.
 */
public class BrandHallHeadSectionModel extends BaseResponse {

    @c_2("sections")
    public List<HeadSection> sections;

    public static class HeadSection {
        @c_2("uid")
        public int uid;

        @c_2("name")
        public String name;

        @c_2("logo_url")
        public String logoUrl;

        @c_2("intro")
        public String intro;
    }

}
