package models;

import java.util.List;

import org.c2h4.afei.beauty.communitymodule.model.Ads;

import b7.c_2;

public class HomeFeed {
    @c_2("type")
    public int type;

    /**
     * Carries no key annotation and starts as empty text rather than null.
     */
    public String typeName = "";

    @c_2("article")
    public ArticleModel article;

    @c_2("promos")
    public List<Ads> promos;
}
