/*
 * Gson response model whose nested status object carries a single boolean, read from the
 * follow_user_article_update key.
 */
package org.c2h4.afei.beauty.SkinNotification.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

public class NotificationStatusModel extends BaseResponse {
    public static class StatusDetail{
        @SerializedName("follow_user_article_update")
        public boolean followUserArticleUpdate;
    }

    @SerializedName("status")
    public StatusDetail status;
}
