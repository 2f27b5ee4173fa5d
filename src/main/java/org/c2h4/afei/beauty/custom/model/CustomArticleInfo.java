/*
 * A plain holder that pairs an article tag with its articles and a summary text. It has no JSON
 * annotations and is filled only through its constructor.
 */
package org.c2h4.afei.beauty.custom.model;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.CollectModel;

public class CustomArticleInfo {
    public List<CollectModel.Article>       articles;
    public CustomDetailModel.ArticleTag tag;
    public String                 resume;

    public CustomArticleInfo(CustomDetailModel.ArticleTag tag, List<CollectModel.Article> articles, String resume) {
        this.tag = tag;
        this.articles = articles;
        this.resume = resume;
    }
}
