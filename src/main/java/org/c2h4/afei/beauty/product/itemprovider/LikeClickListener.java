package org.c2h4.afei.beauty.product.itemprovider;

import android.view.View;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.utils.RouteNavigator;

import rk.StarItem;

/**
 * Toggles the like on a rating for a logged-in user, sending one request at a time.
 */
class LikeClickListener implements View.OnClickListener {
    final StarItemProvider provider;
    final StarItemProvider.StarHolder holder;
    final StarItem item;

    LikeClickListener(StarItemProvider provider,StarItemProvider.StarHolder holder, StarItem item) {
        this.provider = provider;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Logged-out users are sent to login and no request is made.
        boolean isLoggedIn = new LoginInterceptor().isLoggedIn();
        //未登录跳转到登录页面
        if (!isLoggedIn) {
            RouteNavigator.navigate("/account/mine/login");
            return;
        }

        // Disabled until the callback's onFinish, so repeated taps cannot send overlapping
        // requests.
        holder.likeLayout.setEnabled(false);
        PdtDataSource pdtDataSource = new PdtDataSource();
        // The icon's selected state decides between unlike and like.
        if (holder.likeIcon.isSelected()) {
            pdtDataSource.unlikeRate(item.rateId, new UnlikeCallback(this));
        } else {
            pdtDataSource.likeRate(item.rateId, new LikeCallback(this));
        }
    }
}
