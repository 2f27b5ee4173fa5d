package org.c2h4.afei.beauty.minemodule.setting;

import android.text.TextUtils;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class SurveyUpdateApi {

    private static final String genderUpdateUrl = AppConfig.channelCode + "/user/survey/gender/update/v1";

    private static final String bornUpdateUrl = AppConfig.channelCode + "/user/survey/born/update/v1";

    public void updateBorn(String bornYear, final SurveyCallback callback) {
        e8.a_2.l(bornUpdateUrl).z(this).w("born_year", bornYear).e(new JsonCallback<BaseResponse>() {
            @Override
            public void a(m8.e_2<BaseResponse> response) {
                super.a(response);
                callback.success();
            }

            @Override
            public void c(m8.e_2<BaseResponse> response) {
                super.c(response);
                callback.fail();
            }
        });
    }

    public void updateGender(String gender, final SurveyCallback callback) {
        // "1" for male, "2" for anything else
        String genderUid = "";
        if (TextUtils.equals(gender, "男")) {
            genderUid = "1";
        } else {
            genderUid = "2";
        }
        e8.a_2.l(genderUpdateUrl).z(this).w("gender_uid", genderUid).e(new JsonCallback<BaseResponse>() {
            @Override
            public void a(m8.e_2<BaseResponse> response) {
                super.a(response);
                callback.success();
            }

            @Override
            public void c(m8.e_2<BaseResponse> response) {
                super.c(response);
                callback.fail();
            }
        });
    }


    public interface SurveyCallback {

        void success();

        void fail();
    }
}
