/*
 * Gson-mapped author record read from JSON keys such as avatar_url, username, roles and
 * three_part_home_pages. Its two helper methods derive flags from the mapped fields: isVip returns
 * mFlag as is, and hasMerchantRole inspects the role list. toString prints every field for
 * logging. The nested JumpModel describes each entry of the third-party home page list.
 */
package models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 作者信息
 */
public class AuthorModel implements Serializable {
    @SerializedName("avatar_url")
    public String mAvatarUrl;
    @SerializedName("flag1")
    public boolean mFlag;
    @SerializedName("uid")
    public long mUid;

    @SerializedName("has_follow")
    public boolean mHasFollow;

    @SerializedName("username")
    public String mUserName;
    @SerializedName("profile")
    public String mProfile;

    @SerializedName("roles")
    public List<Integer> mRoles;

    @SerializedName("three_part_home_pages")
    public List<JumpModel> customJumpModels;

    @SerializedName("has_phone")
    public boolean mHasPhone;

    /**
     * The V badge is shown for users whose flag1 is set.
     */
    public boolean isVip() {
        return mFlag;
    }

    /**
     *
     * @return 是否商家号
     */
    public boolean hasMerchantRole() {
        // Returns true only when the role list is non-null, non-empty and contains the integer 2;
        // for example roles [1, 2] gives true, while [] or null gives false.
        return mRoles != null && mRoles.size() != 0 && mRoles.contains(2);
    }

    @Override
    public String toString() {
        return "AuthorModel{" +
                "mAvatarUrl='" + mAvatarUrl + '\'' +
                ", mFlag=" + mFlag +
                ", mUid=" + mUid +
                ", mHasFollow=" + mHasFollow +
                ", mUserName='" + mUserName + '\'' +
                ", mProfile='" + mProfile + '\'' +
                ", mRoles=" + mRoles +
                ", customJumpModels=" + customJumpModels +
                ", mHasPhone=" + mHasPhone +
                '}';
    }

    /**
     * One entry of the three_part_home_pages list: a name, an image URL and a jump uid and value
     * pair, mapped by Gson.
     */
    public static class JumpModel {
        @SerializedName("jump_uid")
        public int jumpUid;
        @SerializedName("jump_value")
        public String jumpValue;
        @SerializedName("img_url")
        public String imageUrl;
        @SerializedName("name")
        public String name;
    }
}
