/*
 * Holds the main tag list, either parsed by Gson from the tags key or built directly from a list
 * with the one-argument constructor.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import models.TagBean;

public class MainTagsModel extends BaseResponse {

    @SerializedName("tags")
    public List<TagBean> tags;

    @Override
    public String toString() {
        return "MainTagsModel{" +
                "tags=" + tags +
                '}';
    }

    public MainTagsModel(List<TagBean> tags) {
        this.tags = tags;
    }

    /**
     * No-argument constructor that Gson uses to create the object before filling its fields.
     */
    public MainTagsModel() {
    }
}
