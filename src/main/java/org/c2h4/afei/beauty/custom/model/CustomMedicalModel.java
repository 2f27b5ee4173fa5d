/*
 * Response for a medical-cosmetic listing: a header name, background image and intro, a has-next
 * flag for paging, and named groups of items. Each item carries the same match image, font color
 * and jump keys as the tag items in the detail response. Each item also has customized text and a
 * list of tags.
 */
package org.c2h4.afei.beauty.custom.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CustomMedicalModel extends BaseResponse {

    @SerializedName("name")
    public String            name;
    @SerializedName("bg_img_url")
    public String            bgImgUrl;
    @SerializedName("has_next")
    public boolean hasNext;
    @SerializedName("intro")
    public String            intro;
    @SerializedName("groups")
    public List<MedicalGroup> groups;

    public static class MedicalGroup {
        @SerializedName("group_name")
        public String            groupName;
        @SerializedName("items")
        public List<MedicalItem> items;
    }


    /**
     * The JSON keys here carry an item_ prefix for id, name, description and logo, unlike TagItem.
     */
    public static class MedicalItem {
        @SerializedName("item_name")
        public String            itemName;
        /**
         * A long here, while the other item types in this package read their uid as an int.
         */
        @SerializedName("item_uid")
        public long              itemUid;
        @SerializedName("item_describe")
        public String            itemDescribe;
        @SerializedName("customized_intro")
        public String            customizedIntro;
        @SerializedName("customized_describe")
        public String            customizedDescribe;
        @SerializedName("match_img_url")
        public String            matchImgUrl;
        @SerializedName("item_logo_url")
        public String            itemLogoUrl;
        @SerializedName("font_color")
        public String            fontColor;
        @SerializedName("jump_uid")
        public int         jumpUid;
        @SerializedName("jump_value")
        public String            jumpValue;
        /**
         * A list of plain strings; it is null, not empty, when the key is absent.
         */
        @SerializedName("customized_tags")
        public List<String>      customizedTags;
    }
}
