package models;

import java.io.Serializable;

import b7.c_2;

/**
 * Serializable, so every field type it holds, including AuthorModel, must stay Serializable for
 * serialization to succeed.
 */
public class ArticleModel implements Serializable {
    @c_2("uid")
    public long uid;
    @c_2("img_url")
    public String imgUrl;
    @c_2("title")
    public String title;
    @c_2("subtitle")
    public String subTitle;
    @c_2("abstract")
    public String abStract;
    @c_2("author")
    public AuthorModel authorModel;
    @c_2("create_dt")
    public String createDt;
    @c_2("like_cnt")
    public int likeCnt;
    @c_2("has_like")
    public boolean hasLike;
    @c_2("comm_cnt")
    public int commCnt;
    @c_2("has_favorite")
    public boolean hasFavor;
    @c_2("own")
    public boolean own;
    @c_2("valid")
    public boolean valid;

    @c_2("view_cnt")
    public int mViewCnt;
    @c_2("jump_uid")
    public int mJumpUid;
    @c_2("jump_value")
    public String mJumpValue;
}
