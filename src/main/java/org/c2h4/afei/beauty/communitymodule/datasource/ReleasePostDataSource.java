/*
 * Handles posting content through two POST calls. uploadImage sends a local image file plus a
 * coords string and returns a ReleasePostModel carrying the server's "key". createPost sends the
 * topic id and text, and adds a key field only when a non-empty key is given. On success,
 * createPost forwards the body to the caller and then shows feedback itself. It shows the reply's
 * pointHint in an overlay popup when present, and a toast otherwise.
 */
package org.c2h4.afei.beauty.communitymodule.datasource;

import android.text.TextUtils;

import com.lzy.okgo.model.BaseResponse;

import java.io.File;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.ReleasePostModel;
import org.c2h4.afei.beauty.utils.MessageUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class ReleasePostDataSource {

    private static final String createPostUrl = AppConfig.channelCode + "/topic/post/create/v2";
    private static final String uploadImageUrl = AppConfig.channelCode + "/upload/image/1/v1";

    public void uploadImage(final ResultCallback<ReleasePostModel> callback, String imagePath, String coords) {
        // Passing a File as a parameter makes OkGo send the request as a multipart upload, with
        // the file under "image" and coords as a text part.
        OkGo.<ReleasePostModel>post(uploadImageUrl)
                .params("image", new File(imagePath))
                .params("coords", coords)
                .execute(new JsonCallback<ReleasePostModel>() {
                    @Override
                    public void onSuccess(Response<ReleasePostModel> response) {
                        super.onSuccess(response);
                        // The body is a ReleasePostModel whose mKey holds the "key" value from the
                        // reply.
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<ReleasePostModel> response) {
                        super.onError(response);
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
        HttpParams params = new HttpParams();
        params.put("topic_uid",topicUid);
        params.put("content", txt);
        // check_lock is always sent as true; no argument of this method changes it.
        params.put("check_lock",true);
        // TextUtils.isEmpty is true for both null and "", so in either case no key field is sent
        // at all.
        if (!TextUtils.isEmpty(key)){
            params.put("key", key);
        }
        OkGo.<BaseResponse>post(createPostUrl)
                .params(params)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        // The caller's onSuccess runs before the popup or toast, so the caller
                        // handles the result before this feedback appears.
                        callback.onSuccess(response.body());
                        // Exactly one form of feedback appears: the overlay popup when the reply's
                        // pointHint is non-null, otherwise the fixed toast text.
                        if(response.body().pointHint!=null){
                            MessageUtils.showOverlayPopup(response.body().pointHint);
                        }else{
                            MessageUtils.showToast("发布成功");
                        }

                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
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
