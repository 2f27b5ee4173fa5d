/*
 * Login form that Gson reads by reflection: each String field is written under the JSON key named
 * in its @SerializedName, and @Keep stops code shrinking from removing the class or its members.
 * The getters and setters read and write the fields directly, with no checks or conversion.
 */
package login;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Form of /user/login/v4 and of the third-party bind calls, sent under the JSON names. Fields start
 * empty: JsonUtils.toMap keeps nulls, and a form field map may not hold one.
 */
@Keep
public class LoginRequest {

    /**
     * The annotation string, not the Java name, is the key: renaming a field keeps its wire name,
     * while editing the annotation changes it.
     */
    @SerializedName("login_type")
    private String loginType = "";
    @SerializedName("login_id")
    private String loginId = "";
    @SerializedName("machine_type")
    private String machineType = "";
    @SerializedName("access_token")
    private String accessToken = "";
    @SerializedName("username")
    private String username = "";
    @SerializedName("open_id")
    private String openId = "";
    @SerializedName("free_login_type")
    private String freeLoginType = "";
    /**
     * Both is_bind and gender are plain strings, so their values go out as whatever text the
     * caller set.
     */
    @SerializedName("is_bind")
    private String isBind = "";
    @SerializedName("gender")
    private String gender = "";
    @SerializedName("device_id")
    private String deviceId = "";
    @SerializedName("avatar_url")
    private String avatarUrl = "";
    @SerializedName("sms_code")
    private String smsCode = "";

    public String getLoginType() {
        return loginType;
    }

    /**
     * Each setter stores its argument as given, null included, so passing null replaces the
     * empty-string default.
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getFreeLoginType() {
        return freeLoginType;
    }

    public void setFreeLoginType(String freeLoginType) {
        this.freeLoginType = freeLoginType;
    }

    /**
     * Returns the raw string, not a boolean, matching the is_bind field it wraps.
     */
    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
