/*
 * Sends a favorite request for a uid through CatApi.orderPackage. Only a successful response
 * reaches the FavoriteListener given at construction, which receives that same uid; the error and
 * finish callbacks report nothing.
 */
package app.favorite;

import com.lzy.okgo.model.BaseResponse;

import app.api3.CatApi;

import org.c2h4.afei.beauty.callback.ResultCallback;

public class FavoritePresenter {

    private FavoriteListener listener;
    private CatApi model;

    public FavoritePresenter(FavoriteListener listener) {
        this.listener = listener;
        model = new CatApi();
    }

    public void favorite(int uid){
        model.orderPackage(uid, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The uid is captured from this call, so each success reports the item its own
                // request was made for, even when requests overlap.
                listener.onFavorited(uid);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface FavoriteListener {
        void onFavorited(int uid);
    }
}
