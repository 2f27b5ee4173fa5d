/*
 * Loads one page of the user's favorited articles and reports it to a CollectView. Success
 * delivers the parsed CollectModel to onCollectLoaded, failure calls fail, and the finish path
 * calls complete.
 */
package app.api3;

import app.collect.CollectView;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.minemodule.model.CollectModel;

public class CollectApi {
    //文章收藏列表
    private static final String favoriteListUrl =
            AppConfig.channelCode + "/article/favorite/list/v1";

    /**
     * page is sent as a string, so the caller decides its format. this is passed to tag().
     */
    public void fetchFavorites(String page, final CollectView callback) {
        // Using this instance as the tag groups every request it starts, so they can be cancelled
        // together through OkGo's cancel-by-tag.
        com.lzy.okgo.OkGo.<CollectModel>post(favoriteListUrl).tag(this)
                .params("page", page)
                .execute(new JsonCallback<CollectModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CollectModel> response) {
                        super.onSuccess(response);
                        callback.onCollectLoaded(response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CollectModel> response) {
                        super.onError(response);
                        callback.fail();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // complete is called on the finish path in addition to onCollectLoaded or
                        // fail.
                        callback.complete();
                    }
                });
    }

}
