package org.c2h4.afei.beauty.brand.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

/**
 * Brand search response. Results sit under the "brand" key and carry their own hasNext for paging.
 */
public class SearchBrandModel extends BaseResponse {

    @c_2("brand")
    public BrandSearchResult brand;

    public static class BrandSearchResult {
        @c_2("datas")
        public List<SearchBrand> datas;

        @c_2("has_next")
        public boolean hasNext;
    }

    public static class SearchBrand {

        @c_2("uid")
        public int uid;

        @c_2("name")
        public String name;

        @c_2("name_en")
        public String nameEn;

        @c_2("img_url")
        public String imgUrl;

        /**
         * extraLabel and extraText have no key annotation, unlike the fields above.
         */
        public String extraLabel;

        public String extraText;

    }
}
