package org.c2h4.afei.beauty.login.model;

import androidx.annotation.Keep;

import b7.c_2;

import java.io.Serializable;

@Keep
public  class User implements Serializable {

    @c_2("login_type")
    public String mLoginType;  //登录类型
    @c_2("login_id")
    public String mLoginId;
    @c_2("open_id")
    public String mOpenId;
    @c_2("union_id")
    public String mUnionId;

    @c_2("username")
    public String mUserName;        // 用户昵称
    @c_2("avatar_url")
    public String mAvatarUrl;       // 用户头像地址
    @c_2("gender_uid")
    public Object mGenderUid;       // 性别
    @c_2("machine_type")
    public String mMachineType;     // 登录终端信息
    @c_2("machine_id")
    public String mMachineId;       // 登录终端唯一标识ID

    @c_2("born_year")
    public Object mBornYear;         // 出生年份

    @c_2("check_code")
    public String mCheckCode;
    @c_2("uid")
    public Object mUid;
    @c_2("profile")
    public String mProfile;

    @c_2("has_phone")
    public boolean mHasPhone;

    public int mCurrentUid;
    public String mSex;
    public int mBorn;


    @c_2("token")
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
