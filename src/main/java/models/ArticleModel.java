/*
 * Gson-mapped article record: each field takes the JSON key named in its @SerializedName, and the
 * author key nests as an AuthorModel. The class implements Serializable so an instance can go
 * through Java serialization; the nested author type implements Serializable as well.
 */
package models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ArticleModel implements Serializable {
    @SerializedName("uid")
    public long uid;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subTitle;
    @SerializedName("abstract")
    public String abStract;
    @SerializedName("author")
    public AuthorModel authorModel;
    @SerializedName("create_dt")
    public String createDt;
    @SerializedName("like_cnt")
    public int likeCnt;
    @SerializedName("has_like")
    public boolean hasLike;
    @SerializedName("comm_cnt")
    public int commCnt;
    @SerializedName("has_favorite")
    public boolean hasFavor;
    @SerializedName("own")
    public boolean own;
    @SerializedName("valid")
    public boolean valid;

    @SerializedName("view_cnt")
    public int mViewCnt;
    @SerializedName("jump_uid")
    public int mJumpUid;
    @SerializedName("jump_value")
    public String mJumpValue;
}
