/*
 * Maps a response whose datas object carries temporary credentials and an expiredTime number,
 * parsed by Gson into nested Data and Credentials objects.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

public class SecretValidationModel extends BaseResponse {

    @SerializedName("datas")
    public Data mData;


    /**
     * Declared as an inner rather than static class, so each instance holds a reference to an
     * enclosing SecretValidationModel, and Credentials is declared the same way.
     */
    public class Data {

        @SerializedName("credentials")
        public Credentials credentials;

        @SerializedName("expiredTime")
        public long expiredTime;

    }


    public class Credentials {

        @SerializedName("sessionToken")
        public String sessionToken;

        @SerializedName("tmpSecretId")
        public String tmpSecretId;

        @SerializedName("tmpSecretKey")
        public String tmpSecretKey;

    }

}
