/*
 * Fills a feed post card. create inflates the item layout into a PostHolder, and bind copies the
 * author, text, date, thumbnail, comment count and like count into it, then wires its taps. bind
 * records the post in boundPost so that like callbacks started earlier can tell whether the holder
 * now shows another post. Taps open the author's page or the post screen, the favor area goes
 * through PostFavorClickListener, and sharing posts a PostCardMenuBox event.
 */
package app.community.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import download.PostCardMenuBox;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class PostBinder {
    public static void bind(PostHolder holder, PostingsModel.PostItem post, Activity activity) {
        // This is set before the listeners are wired, so PostFavorAddCallback and
        // PostFavorCancelCallback compare against the post the holder shows now, not one it showed
        // before being recycled.
        holder.boundPost = post;
        Glide.with(holder.avatar)
                .load(post.author.mAvatarUrl)
                .into(holder.avatar);

        holder.userName.setText(post.author.mUserName);

        // A null or empty thumbnail URL hides the image with GONE, so the card keeps no space for
        // it.
        if (TextUtils.isEmpty(post.imgThumbUrl)) {
            holder.banner.setVisibility(View.GONE);
        } else {
            holder.banner.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = holder.banner.getLayoutParams();
            // Despite the variable name, the image box is a fixed 198 dp wide, the same width the
            // holder's constructor sets.
            int screenWidth = SizeUtils.dp2px(198);
            params.width = screenWidth;
            // ImageLoader is asked for a height for this URL at that width, with WRAP_CONTENT
            // passed as the other argument. The ratio behind it is stored by putRatio in
            // onResourceReady below once the image loads.
            params.height = ImageLoader.getInstance().getScaledSize(
                    post.imgThumbUrl, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.banner.setMaxWidth(screenWidth);
            // Height is capped at five widths, so a 198 dp box can grow to at most 990 dp tall.
            holder.banner.setMaxHeight(screenWidth * 5);
            holder.banner.setLayoutParams(params);

            Glide.with(holder.banner)
                    .load(post.imgThumbUrl)
                    .placeholder(R.drawable.placehoder_article)
                    .error(R.drawable.placehoder_article)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(
                                GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
                            // Returning false lets Glide carry on and show the error drawable in
                            // the banner.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Stores the loaded image's height and then its width under its URL,
                            // so the next bind of the same URL can size the box before loading.
                            ImageLoader.getInstance().putRatio(
                                    post.imgThumbUrl,
                                    resource.getIntrinsicHeight(),
                                    resource.getIntrinsicWidth());
                            // Returning false lets Glide still put the drawable into the banner.
                            return false;
                        }
                    })
                    .into(holder.banner);
        }

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast narrows whatever type mUid holds to int, the type the id is put into
                // the bundle as.
                bundle.putInt(PersonalMainPageActivity.UID_KEY, (int) post.author.mUid);
                ActivityNavigator.startActivityNewTaskSlideLeft(activity,
                        PersonalMainPageActivity.class, bundle);
            }
        });

        holder.content.setText(post.content);

        // The date string is read as year to seconds and shown without the year or the seconds.
        holder.date.setText(DateUtils.convertTimeZone(post.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

        // A zero or negative count hides the label with INVISIBLE, which keeps its space so the
        // row doesn't shift. The label's old text stays behind the hidden view.
        if (post.commentCount <= 0) {
            holder.commentCount.setVisibility(View.INVISIBLE);
        } else {
            holder.commentCount.setVisibility(View.VISIBLE);
            holder.commentCount.setText(CommonUtils.formatCountShort(post.commentCount));
        }

        // The selected state is what PostFavorClickListener later reads to choose unlike or like.
        if (post.hasLike) {
            holder.favorLayout.setSelected(true);
        } else {
            holder.favorLayout.setSelected(false);
        }

        if (post.likeCount <= 0) {
            holder.favorCount.setVisibility(View.INVISIBLE);
        } else {
            holder.favorCount.setVisibility(View.VISIBLE);
            holder.favorCount.setText(CommonUtils.formatCountShort(post.likeCount));
        }

        // A new listener on each bind ties taps to this holder and post pair. Its callbacks check
        // boundPost before they touch the views.
        holder.favorLayout.setOnClickListener(new PostFavorClickListener(holder, post));

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commenting needs a login. A logged-out user goes to the login route instead of
                // the post screen.
                if (!new LoginInterceptor().isLoggedIn()) {
                    RouteNavigator.navigate("/account/mine/login");
                    return;
                }

                Bundle bundle = new Bundle();
                // Opens the post screen with the post id and need_topic false. The card tap below
                // sends the same extras but skips the login check.
                bundle.putInt("post_uid", post.uid);
                bundle.putBoolean("need_topic", false);
                ActivityNavigator.startActivityNewTaskSlideLeft(activity,
                        PostActivity.class, bundle);
            }
        });

        // Sharing is left to whatever handles PostCardMenuBox.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the whole post item, not just its id.
                EventBus.getDefault().post(new PostCardMenuBox(post));
            }
        });

        // Tapping anywhere else on the card opens the post screen without a login check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("post_uid", post.uid);
                bundle.putBoolean("need_topic", false);
                ActivityNavigator.startActivityNewTaskSlideLeft(activity,
                        PostActivity.class, bundle);
            }
        });
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the view itself, while the parent
     * still supplies the layout params.
     */
    public static PostHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_item, parent, false);
        return new PostHolder(v);
    }

    /**
     * Views are looked up once for each inflated layout. Of the holder's fields, bind reassigns
     * only boundPost.
     */
    public static class PostHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        ImageView shareButton;
        TextView userName;
        ImageView banner;
        TextView content;
        TextView date;
        LinearLayout commentLayout;
        TextView commentCount;
        LinearLayout favorLayout;
        TextView favorCount;
        PostingsModel.PostItem boundPost;
        public PostHolder(View v) {
            super(v);
            findViews(v);
            // Sets the 198 dp width and a wrap-content height up front. bind replaces the height
            // whenever the post has a thumbnail.
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            int screenWidth = SizeUtils.dp2px(198);
            params.width = screenWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            banner.setMaxWidth(screenWidth);
            banner.setMaxHeight(screenWidth * 5);
            banner.setLayoutParams(params);
        }

        private void findViews(View v) {
            avatar = v.findViewById(R.id.iv_user);
            shareButton = v.findViewById(R.id.iv_share);
            userName = v.findViewById(R.id.tv_user_name);
            banner = v.findViewById(R.id.iv_banner);
            content = v.findViewById(R.id.expand_text_view);
            date = v.findViewById(R.id.tv_date);
            commentLayout = v.findViewById(R.id.ll_comment);
            commentCount = v.findViewById(R.id.tv_comment);
            favorLayout = v.findViewById(R.id.ll_favor);
            favorCount =  v.findViewById(R.id.tv_favor);
        }
    }
}
