package org.c2h4.afei.beauty.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public  class User implements Serializable {

    @SerializedName("login_type")
    public String mLoginType;  //登录类型
    @SerializedName("login_id")
    public String mLoginId;
    @SerializedName("open_id")
    public String mOpenId;
    @SerializedName("union_id")
    public String mUnionId;

    @SerializedName("username")
    public String mUserName;        // 用户昵称
    @SerializedName("avatar_url")
    public String mAvatarUrl;       // 用户头像地址
    @SerializedName("gender_uid")
    public Object mGenderUid;       // 性别
    @SerializedName("machine_type")
    public String mMachineType;     // 登录终端信息
    @SerializedName("machine_id")
    public String mMachineId;       // 登录终端唯一标识ID

    @SerializedName("born_year")
    public Object mBornYear;         // 出生年份

    @SerializedName("check_code")
    public String mCheckCode;
    @SerializedName("uid")
    public Object mUid;
    @SerializedName("profile")
    public String mProfile;

    @SerializedName("has_phone")
    public boolean mHasPhone;

    public int mCurrentUid;
    public String mSex;
    public int mBorn;


    @SerializedName("token")
    public String mToken = "";

    //短信模块参数
    public String mSmsCode;

    public String mPhoneUid;

    public String mAccessToken;
    public String mLoginKey;

    public double getBornYear(){
        if (mBornYear != null && !(mBornYear instanceof String)){
            return (double)mBornYear;
        }else {
            return 0;
        }
    }

    public double getGenderUId(){
        if (mGenderUid != null && !(mGenderUid instanceof String)){
            return (double)mGenderUid;
        }else {
            return 0;
        }
    }

    public double getUid(){
        if (mUid != null && !(mUid instanceof String)){
            return (double)mUid;
        }else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "User{" +
                "mLoginType='" + mLoginType + '\'' +
                ", mLoginId='" + mLoginId + '\'' +
                ", mOpenId='" + mOpenId + '\'' +
                ", mUnionId='" + mUnionId + '\'' +
                ", mUserName='" + mUserName + '\'' +
                ", mAvatarUrl='" + mAvatarUrl + '\'' +
                ", mGenderUid=" + mGenderUid +
                ", mMachineType='" + mMachineType + '\'' +
                ", mMachineId='" + mMachineId + '\'' +
                ", mBornYear=" + mBornYear +
                ", mCheckCode='" + mCheckCode + '\'' +
                ", mUid=" + mUid +
                ", mProfile='" + mProfile + '\'' +
                ", mHasPhone=" + mHasPhone +
                ", mCurrentUid=" + mCurrentUid +
                ", mSex='" + mSex + '\'' +
                ", mBorn=" + mBorn +
                ", mSmsCode='" + mSmsCode + '\'' +
                ", mPhoneUid='" + mPhoneUid + '\'' +
                ", mAccessToken='" + mAccessToken + '\'' +
                ", mLoginKey='" + mLoginKey + '\'' +
                ", token='" + mToken + '\'' +
                '}';
    }
}
