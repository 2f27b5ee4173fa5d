package org.c2h4.afei.beauty.communitymodule.datasource;

import android.text.TextUtils;

import com.lzy.okgo.model.BaseResponse;

import java.io.File;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.ReleasePostModel;
import org.c2h4.afei.beauty.utils.ToastUtils2;

import e8.a_2;
import m8.c_2;
import m8.e_2;

public class ReleasePostDataSource {

    private static final String createPostUrl = AppConfig.BASE_URL + "/topic/post/create/v2";
    private static final String uploadImageUrl = AppConfig.BASE_URL + "/upload/image/1/v1";

    /**
     * Sends the file at imagePath and the coords string unchanged; the path is not checked here.
     * All three callbacks are forwarded.
     */
    public void uploadImage(final ResultCallback<ReleasePostModel> callback, String imagePath, String coords) {
        a_2.<ReleasePostModel>l(uploadImageUrl)
                .B("image", new File(imagePath))
                .w("coords", coords)
                .e(new JsonCallback<ReleasePostModel>() {
                    @Override
                    public void a(e_2<ReleasePostModel> response) {
                        super.a(response);
                        callback.onSuccess(response.a());
                    }

                    @Override
                    public void c(e_2<ReleasePostModel> response) {
                        super.c(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void createPost(final ResultCallback<BaseResponse> callback, int topicUid, String txt, String key) {
        c_2 params = new c_2();
        params.d("topic_uid",topicUid);
        params.k("content", txt);
        // check_lock is always sent as true, and callers have no way to change it.
        params.l("check_lock",true);
        // TextUtils.isEmpty covers both null and "", so either one leaves the key parameter out.
        if (!TextUtils.isEmpty(key)){
            params.k("key", key);
        }
        a_2.<BaseResponse>l(createPostUrl)
                .y(params)
                .e(new JsonCallback<BaseResponse>() {
                    @Override
                    public void a(e_2<BaseResponse> response) {
                        super.a(response);
                        // The caller's onSuccess runs first, then a message: pointHint in an
                        // overlay popup when it is non-null, otherwise a plain success toast.
                        callback.onSuccess(response.a());
                        if(response.a().pointHint!=null){
                            ToastUtils2.showOverlayPopup(response.a().pointHint);
                        }else{
                            ToastUtils2.showToast("发布成功");
                        }

                    }

                    @Override
                    public void c(e_2<BaseResponse> response) {
                        super.c(response);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }
}
