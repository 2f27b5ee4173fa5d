/*
 * Holds data parsed by Gson: a status number, a code string, a list of status explanations and
 * groups of tag options. Each SkinTagItem owns its option list, and both of its methods rely on
 * SkinTagOption equality, which compares uid and name.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SkinTagModel extends BaseResponse {
    @Override
    public String toString() {
        return "SkinTagModel{" +
                "before_skin_status=" + before_skin_status +
                ", questionnaire_shead_code='" + questionnaire_shead_code + '\'' +
                ", before_skin_status_content=" + before_skin_status_content +
                ", items=" + items +
                '}';
    }

    @SerializedName("before_skin_status")
    public int before_skin_status;
    @SerializedName("questionnaire_shead_code")
    public String questionnaire_shead_code;
    @SerializedName("before_skin_status_content")
    public List<BeforeSkinStatusContent> before_skin_status_content;
    @SerializedName("items")
    public List<SkinTagItem> items;

    /**
     * One explanation entry read from before_skin_status_content; each field comes straight from
     * its JSON key.
     */
    public static class BeforeSkinStatusContent {
        @Override
        public String toString() {
            return "BeforeSkinStatusContentBean{" +
                    "explanation='" + explanation + '\'' +
                    ", focus_explanation='" + focus_explanation + '\'' +
                    ", img_url='" + img_url + '\'' +
                    ", name='" + name + '\'' +
                    ", status=" + status +
                    '}';
        }

        @SerializedName("explanation")
        public String explanation;
        @SerializedName("focus_explanation")
        public String focus_explanation;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public int status;
    }

    public static class SkinTagItem {

        /**
         * Skips any option that equals one already in tags, comparing uid and name only. With tags
         * holding {uid 5, "A"}, adding {uid 5, "A", selected} does nothing, while {uid 5, "B"} is
         * appended. tags must be non-null here.
         */
        public synchronized void addTag(SkinTagOption bean) {
            if (!tags.contains(bean))
                tags.add(bean);
        }

        /**
         * Returns a new list of the uids of selected options, in list order. The list is empty
         * when tags is null or nothing is selected, and a uid repeats if two selected options
         * share it under different names.
         */
        public List<Integer> getSelectedUids() {
            List<Integer> result = new ArrayList<>();
            if (tags != null) {
                for (SkinTagOption bean : tags) {
                    if (bean.selected) {
                        result.add(bean.uid);
                    }
                }
            }
            return result;
        }

        @Override
        public String toString() {
            return "ItemsBean{" +
                    "display_status=" + displayStatus +
                    ", remark='" + remark + '\'' +
                    ", tag_count_limit=" + tagCountLimit +
                    ", type='" + type + '\'' +
                    ", tags=" + tags +
                    ", default_uid=" + defaultUid +
                    '}';
        }

        @SerializedName("remark")
        public String remark;

        @SerializedName("display_status")
        public boolean displayStatus;
        /**
         * Neither addTag nor getSelectedUids checks this limit.
         */
        @SerializedName("tag_count_limit")
        public int tagCountLimit;
        @SerializedName("type")
        public String type;
        @SerializedName("default_uid")
        public int defaultUid;
        /**
         * This field is null when the JSON has no tags key; in that case getSelectedUids returns
         * an empty list.
         */
        @SerializedName("tags")
        public List<SkinTagOption> tags;

        public static class SkinTagOption {

            /**
             * Starts as "", which Gson keeps when the JSON has no name key; an explicit JSON null
             * still replaces it.
             */
            @SerializedName("name")
            public String name = "";

            @SerializedName("selected")
            public boolean selected;

            @SerializedName("tag_type")
            public int tagType;
            @SerializedName("uid")
            public int uid;

            @SerializedName("display_name")
            public String displayName;


            /**
             * Two options are equal only when both are exactly SkinTagOption and share uid and
             * name. selected, tagType and displayName are ignored, so toggling the selection never
             * changes equality.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                SkinTagOption that = (SkinTagOption) o;
                return uid == that.uid && Objects.equals(name, that.name);
            }

            @Override
            public int hashCode() {
                return Objects.hash(name, uid);
            }


            @Override
            public String toString() {
                return "TagsBean{" +
                        "name='" + name + '\'' +
                        ", selected=" + selected +
                        ", tag_type=" + tagType +
                        ", uid=" + uid +
                        ", display_name='" + displayName + '\'' +
                        '}';
            }
        }
    }
}
