/*
 * Opens the cat adoption feature or an ad target, choosing the screen from the server's adoption
 * state. Both methods send logged-out users to the login route and stop. Otherwise they post the
 * adoption entrance request with the saved city and choose the screen in onSuccess. Navigation
 * therefore happens asynchronously, and a null model, an error or the finish callback leads
 * nowhere.
 */
package org.c2h4.afei.beauty.utils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.homemodule.activity.AdoptCatActivity;
import org.c2h4.afei.beauty.homemodule.datasource.AdoptDataSource;
import org.c2h4.afei.beauty.homemodule.model.CatGreetingShowModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import activitystack.ActivityTracker;

public class NavigationUtils {

    public static void openCatGreeting() {
        if (!new LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            return;
        }
        AdoptDataSource.postAdoptEntrance(new ResultCallback<CatGreetingShowModel>() {
            @Override
            public void onSuccess(CatGreetingShowModel catGreetingShowModel) {
                if (catGreetingShowModel != null) {
                    if (!catGreetingShowModel.isAdopt()) {
                        // Not adopted yet: the adoption screen starts from whichever activity is
                        // on top when the response arrives.
                        AdoptCatActivity.Companion.start(ActivityTracker.getInstance().getTopActivity());
                    }else {
                        // need_sign_in is true exactly when the model reports that the user has
                        // not signed in yet.
                        ARouter.getInstance().build("/integral/cat/home").withBoolean("need_sign_in", !catGreetingShowModel.getHasSignIn()).navigation();
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        }, AppPreferences.getCity());
    }

    /**
     * A null ad returns before the login check, so a logged-out user is not redirected in that
     * case.
     */
    public static void openAdsJump(Ads ads) {
        if (ads == null) {
            return;
        }
        if (!new LoginInterceptor().isLoggedIn()) {
            ARouter.getInstance().build("/account/mine/login").navigation();
            return;
        }
        AdoptDataSource.postAdoptEntrance(new ResultCallback<CatGreetingShowModel>() {
            @Override
            public void onSuccess(CatGreetingShowModel catGreetingShowModel) {
                if (catGreetingShowModel != null) {
                    if (!catGreetingShowModel.isAdopt()) {
                        // The ad's jumpValue is handed to the adoption screen along with the fixed
                        // argument 2.
                        AdoptCatActivity.Companion.startWithUrl(ActivityTracker.getInstance().getTopActivity(), 2, ads.jumpValue);
                    }else {
                        // Already adopted: the ad's jumpValue opens in the web view route as its
                        // url extra.
                        ARouter.getInstance().build("/used/product/webview").withString("url", ads.jumpValue).navigation();
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        }, AppPreferences.getCity());
    }
}
