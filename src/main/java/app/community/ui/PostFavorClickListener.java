/*
 * Handles taps on a feed card's favor area. A logged-out user is sent to the login route.
 * Otherwise the area's selected state picks unlike or like, and the matching callback receives
 * this listener so it can reach the same holder and post.
 */
package app.community.ui;

import android.view.View;

import org.c2h4.afei.beauty.communitymodule.datasource.TopicDataSource;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.RouteNavigator;

class PostFavorClickListener implements View.OnClickListener {
    final PostBinder.PostHolder holder;
    final PostingsModel.PostItem post;

    PostFavorClickListener(PostBinder.PostHolder holder, PostingsModel.PostItem post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        if (!new LoginInterceptor().isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login");
            return;
        }

        // The view's selected state decides the direction, not post.hasLike. bind sets the state
        // from hasLike, and a callback flips it only while the holder still shows this post.
        if (holder.favorLayout.isSelected()) {
            new TopicDataSource().unlikePost(new PostFavorCancelCallback(this), post.uid);
        } else {
            new TopicDataSource().likePost(new PostFavorAddCallback(this), post.uid);
        }
    }
}
