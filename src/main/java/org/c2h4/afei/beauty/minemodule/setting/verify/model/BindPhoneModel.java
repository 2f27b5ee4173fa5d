/*
 * Gson model of the bind-phone reply, holding a token, two account summaries, two phone fields, a
 * login type and a user.
 */
package org.c2h4.afei.beauty.minemodule.setting.verify.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import com.lzy.okgo.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

@Keep
public class BindPhoneModel extends BaseResponse {

    @SerializedName("token")
    public String token;
    /**
     * The keys info1 and info2 are read into newInfo and oldInfo, so the new and old meaning comes
     * from the Java names and not from the keys.
     */
    @SerializedName("info1")
    public InfoBean newInfo;
    @SerializedName("info2")
    public InfoBean oldInfo;
    @SerializedName("phone_no")
    public String phoneNo;
    /**
     * The key is the camelCase "telePhone", unlike phone_no above.
     */
    @SerializedName("telePhone")
    public String telePhone;

    @SerializedName("login_type")
    public Integer loginType;
    @SerializedName("user")
    public UserLoginModel.UserInfo user;

    /**
     * Serializable, with binds held as a List of Integer codes; toString prints that list as, for
     * example, binds=[1, 3].
     */
    @Keep
    public static class InfoBean implements Serializable {
        @SerializedName("type_id")
        public int type_id;
        @SerializedName("create_dt")
        public String create_dt;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar_url")
        public String avatar_url;

        @SerializedName("binds")
        public List<Integer> binds;

        @Override
        public String toString() {
            return "InfoBean{" +
                    "type_id=" + type_id +
                    ", create_dt='" + create_dt + '\'' +
                    ", username='" + username + '\'' +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", binds=" + binds +
                    '}';
        }
    }

}
