/*
 * Gson response for the tag-editing screen: a list of sections, each a section name with its tags,
 * with toString methods that print the whole nested structure.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.TagBean;

public class EditTagModel extends BaseResponse {

    @Override
    public String toString() {
        return "EditTagModel{" +
                "sections=" + sections +
                '}';
    }

    public static class EditTagSectionModel {

        @SerializedName("section_name")
        public String sectionName;

        @SerializedName("tags")
        public List<TagBean> tags;

        @Override
        public String toString() {
            // The printed label is SectionsBean, not the class name.
            return "SectionsBean{" +
                    "section_name='" + sectionName + '\'' +
                    ", tags=" + tags +
                    '}';
        }
    }

    @SerializedName("sections")
    public List<EditTagSectionModel> sections;


}
