package org.c2h4.afei.beauty.homemodule.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.TagBean;

public class EditTagModel extends BaseResponse {

    /**
     * Also prints every section through its own toString.
     */
    @Override
    public String toString() {
        return "EditTagModel{" +
                "sections=" + sections +
                '}';
    }

    public static class EditTagSectionModel {

        @c_2("section_name")
        public String sectionName;

        @c_2("tags")
        public List<TagBean> tags;

        /**
         * Example output: SectionsBean{section_name='Skin', tags=[...]}.
         */
        @Override
        public String toString() {
            return "SectionsBean{" +
                    "section_name='" + sectionName + '\'' +
                    ", tags=" + tags +
                    '}';
        }
    }

    @c_2("sections")
    public List<EditTagSectionModel> sections;


}
