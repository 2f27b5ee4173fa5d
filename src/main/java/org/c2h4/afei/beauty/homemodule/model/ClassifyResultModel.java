/*
 * Gson response for one page of articles under a classification, reusing the mine module's
 * CollectModel.Article as the item shape; toString prints both fields.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import org.c2h4.afei.beauty.minemodule.model.CollectModel;

public class ClassifyResultModel extends BaseResponse {

    // 文章列表
    @SerializedName("articles")
    public List<CollectModel.Article> mArticleList;

    // 是否有下一页
    @SerializedName("has_next")
    public boolean mHasNext;

    @Override
    public String toString() {
        return "ClassifyResultModel{" +
                "mArticleList=" + mArticleList +
                ", mHasNext=" + mHasNext +
                '}';
    }
}
