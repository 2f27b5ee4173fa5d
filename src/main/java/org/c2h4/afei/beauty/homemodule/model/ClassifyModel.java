/*
 * Gson response shape for the classification tag page: a list of named sections and a timestamp.
 * Each section holds its tags and a flag saying whether those tags show images.
 */
package org.c2h4.afei.beauty.homemodule.model;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 分类标签数据结构
 */
public class ClassifyModel extends BaseResponse {

    private static final long serialVersionUID = 6359207792729305034L;


    /**
     * Serializable, so instances can go into a Bundle or through Java serialization; every field
     * type it holds must stay serializable too.
     */
    public static class ClassifyTagModel implements Serializable{

        // 别名
        @SerializedName("alias")
        public String mAlias;

        // 标签图片
        @SerializedName("img_url")
        public String mImgUrl;

        @SerializedName("name")
        public String mName;

        @SerializedName("uid")
        public int mUid;

    }

    public static class ClassifySectionModel implements Serializable{

        // 标签集合
        @SerializedName("tags")
        public List<ClassifyTagModel> mTags;

        // 标签名称
        @SerializedName("name")
        public String mName;

        // 当前标签集合是否展示标签图片
        @SerializedName("show_tag_img")
        public boolean mIsImg;

        @SerializedName("uid")
        public int mUid;
    }

    @SerializedName("sections")
    public List<ClassifySectionModel> mSections;

    @SerializedName("timestamp")
    public long mTimestamp;


}
