/*
 * Gson response for a list of voice tips, each with content, an order number and a uid. Unlike the
 * other models here, its fields are private, and Gson fills them by reflection. Callers read them
 * through getters, and only the tip list can be replaced, through its setter.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class VoiceTipsModel extends BaseResponse {

    @SerializedName("tips")
    private List<VoiceTipModel> tips;

    public List<VoiceTipModel> getTips() {
        return tips;
    }

    public void setTips(List<VoiceTipModel> tips) {
        this.tips = tips;
    }

    @Override
    public String toString() {
        return "VoiceTipsModel{" +
                "tips=" + tips +
                '}';
    }

    public static class VoiceTipModel {

        @SerializedName("content")
        private String content;

        @SerializedName("order")
        private int order;

        @SerializedName("uid")
        private int userId;

        public String getContent() {
            return content;
        }

        public int getOrder() {
            return order;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Prints the userId value under the key uid, matching the JSON key rather than the field
         * name.
         */
        @Override
        public String toString() {
            return "TipsBean{" +
                    "content='" + content + '\'' +
                    ", order=" + order +
                    ", uid=" + userId +
                    '}';
        }
    }

}
