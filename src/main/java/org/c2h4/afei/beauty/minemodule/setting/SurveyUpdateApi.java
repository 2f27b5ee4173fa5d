/*
 * Sends the two survey answers, birth year and gender, each to its own endpoint, and reports the
 * result through SurveyCallback without any response data. Both requests are tagged with this
 * instance. A failed response calls fail after the JSON callback's own error handling has run.
 */
package org.c2h4.afei.beauty.minemodule.setting;

import android.text.TextUtils;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class SurveyUpdateApi {

    private static final String genderUpdateUrl = AppConfig.channelCode + "/user/survey/gender/update/v1";

    private static final String bornUpdateUrl = AppConfig.channelCode + "/user/survey/born/update/v1";

    /**
     * The year string is sent unchanged as born_year, so "1995" goes out as "1995".
     */
    public void updateBorn(String bornYear, final SurveyCallback callback) {
        com.lzy.okgo.OkGo.<BaseResponse>post(bornUpdateUrl).tag(this).params("born_year", bornYear).execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                super.onSuccess(response);
                callback.success();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                super.onError(response);
                callback.fail();
            }
        });
    }

    public void updateGender(String gender, final SurveyCallback callback) {
        // "1" for male, "2" for anything else
        String genderUid = "";
        // Only an exact match on the first genders value maps to "1"; "女", null and any other text
        // all send "2".
        if (TextUtils.equals(gender, "男")) {
            genderUid = "1";
        } else {
            genderUid = "2";
        }
        // Only the numeric id leaves the app, under gender_uid; the original text is never sent.
        com.lzy.okgo.OkGo.<BaseResponse>post(genderUpdateUrl).tag(this).params("gender_uid", genderUid).execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
                super.onSuccess(response);
                callback.success();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
                super.onError(response);
                callback.fail();
            }
        });
    }


    public interface SurveyCallback {

        void success();

        void fail();
    }
}
