package app.api3;

import app.collect.CollectView;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.minemodule.model.CollectModel;

/**
 * Favorites request for CollectView: data goes to onCollectLoaded, failure to fail(), and every
 * finish to complete().
 */
public class CollectApi {
    //文章收藏列表
    private static final String favoriteListUrl =
            AppConfig.channelCode + "/article/favorite/list/v1";

    /**
     * page is sent as a string, so the caller decides its format. this is passed to z().
     */
    public void fetchFavorites(String page, final CollectView callback) {
        e8.a_2.l(favoriteListUrl).z(this)
                .w("page", page)
                .e(new JsonCallback<CollectModel>() {
                    @Override
                    public void a(m8.e_2<CollectModel> response) {
                        super.a(response);
                        callback.onCollectLoaded(response.a());
                    }

                    @Override
                    public void c(m8.e_2<CollectModel> response) {
                        super.c(response);
                        callback.fail();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.complete();
                    }
                });
    }

}
