/*
 * Gson model for the topic tag list; each Tag's selected flag has no SerializedName, so it keeps
 * its default false unless the JSON carries a "selected" key.
 */
package org.c2h4.afei.beauty.communitymodule.classify.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class ClassifyTagsModel extends BaseResponse {
    @SerializedName("topic_tags")
    public List<Tag> mTags;

    public static class Tag {
        @SerializedName("alias")
        public String alias;
        @SerializedName("tag_uid")
        public int tagUid;
        public boolean selected;
    }
}
