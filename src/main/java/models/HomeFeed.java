/*
 * Gson-mapped feed entry with a numeric type, an article and a promo list; typeName has no
 * @SerializedName and defaults to an empty string.
 */
package models;

import java.util.List;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

import com.google.gson.annotations.SerializedName;

public class HomeFeed {
    @SerializedName("type")
    public int type;

    public String typeName = "";

    @SerializedName("article")
    public ArticleModel article;

    @SerializedName("promos")
    public List<Ads> promos;
}
