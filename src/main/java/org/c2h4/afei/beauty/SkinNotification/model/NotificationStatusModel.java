package org.c2h4.afei.beauty.SkinNotification.model;

import b7.c_2;

import com.lzy.okgo.model.BaseResponse;

/**
 * Response holding the follow-user article update setting inside a nested status object.
 */
public class NotificationStatusModel extends BaseResponse {
    public static class StatusDetail{
        @c_2("follow_user_article_update")
        public boolean followUserArticleUpdate;
    }

    @c_2("status")
    public StatusDetail status;
}
