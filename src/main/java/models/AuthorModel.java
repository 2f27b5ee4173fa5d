package models;

import java.io.Serializable;
import java.util.List;

import b7.c_2;

/**
 * 作者信息
 */
public class AuthorModel implements Serializable {
    /**
     * Both uid fields are long here, while JumpModel uses int ids.
     */
    @c_2("avatar_url")
    public String mAvatarUrl;
    @c_2("flag1")
    public boolean mFlag;
    @c_2("uid")
    public long mUid;

    @c_2("has_follow")
    public boolean mHasFollow;

    @c_2("username")
    public String mUserName;
    @c_2("profile")
    public String mProfile;

    @c_2("roles")
    public List<Integer> mRoles;

    @c_2("three_part_home_pages")
    public List<JumpModel> customJumpModels;

    @c_2("has_phone")
    public boolean mHasPhone;

    /**
     *
     * @return 是否商家号
     */
    public boolean hasMerchantRole() {
        // True only when the role list contains 2. A null or empty list returns false.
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
     * One entry of three_part_home_pages; all fields may be missing.
     */
    public static class JumpModel {
        @c_2("jump_uid")
        public int jumpUid;
        @c_2("jump_value")
        public String jumpValue;
        @c_2("img_url")
        public String imageUrl;
        @c_2("name")
        public String name;
    }
}
