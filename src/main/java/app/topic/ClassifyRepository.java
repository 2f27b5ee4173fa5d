/*
 * Loads topic classification tags and per-tag pages of topics by POSTing to paths prefixed with
 * the channel code, and reports results through a ResultCallback. For page 1 of topics it first
 * answers from a cache kept in preferences, then sends the request and rewrites that cache on
 * success, so onSuccess can fire twice for one call. Errors are handled only by the JsonCallback
 * base class; the caller learns that a request ended through onFinish.
 */
package app.topic;

import java.io.File;

import com.lzy.okgo.OkGo;

import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.classify.model.ClassifyTagsModel;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.utils.AppPreferences;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.model.Response;

public class ClassifyRepository {

    private static final String TAGS_PATH = AppConfig.channelCode + "/topic/classify/tags/v2";
    private static final String TOPICS_PATH = AppConfig.channelCode + "/topic/classify/topics/v2";

    public void loadTags(final ResultCallback<ClassifyTagsModel> callback) {
        OkGo.<ClassifyTagsModel>post(TAGS_PATH)
                .execute(new JsonCallback<ClassifyTagsModel>() {
                    @Override
                    public void onSuccess(Response<ClassifyTagsModel> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<ClassifyTagsModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    public void loadTopics(final int tagUid, final int page, final int pageSize, final ResultCallback<Topics> callback) {
        if(page == 1) {
            // The cache key is the topics path, a separator and the tag uid; for example, tag 7
            // gives TOPICS_PATH + "/7" with Android's "/" separator.
            String cacheKey = TOPICS_PATH + File.separator + tagUid;
            Topics cacheTopics = AppPreferences.getNetCache(cacheKey, Topics.class);
            if(cacheTopics != null) {
                callback.onSuccess(cacheTopics);
            }
        }

        // The page size is sent under the name "pgsz".
        PostRequest request = OkGo.post(TOPICS_PATH)
                .params("tag_uid", tagUid)
                .params("page", page)
                .params("pgsz", pageSize);
        request.execute(new JsonCallback<Topics>() {
            @Override
            public void onSuccess(Response<Topics> response) {
                super.onSuccess(response);
                callback.onSuccess(response.body());
                // Only the first page is cached, under the same key that is read above.
                if(page == 1) {
                    String cacheKey = TOPICS_PATH + File.separator + tagUid;
                    AppPreferences.saveNetCache(cacheKey,response.body());
                }
            }

            @Override
            public void onError(Response<Topics> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

}
