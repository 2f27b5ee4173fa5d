/*
 * Fills the single-post detail card. create inflates the detail layout into a PostDetailHolder,
 * and bind copies the author, text, date, thumbnail and counts into it, then wires its taps. The
 * favor area goes through FavorClickListener, whose callbacks write straight to this holder's
 * favor views. Tapping the image opens an image browser on the post's full image, and sharing
 * posts a PostDetailMenuBox event.
 */
package app.community.ui;

import android.app.Activity;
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

import com.renmenex.mango.MultiplexImage;

import download.PostDetailMenuBox;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import imagebrowse.ImageBrowseCallbacks;

public class PostDetailBinder {
    public static void bind(PostDetailHolder holder, PostingsModel.PostItem post, Activity activity) {
        Glide.with(holder.avatar)
                .load(post.author.mAvatarUrl)
                .into(holder.avatar);

        holder.userName.setText(post.author.mUserName);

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

        // A null or empty thumbnail URL hides the image with GONE, so the card keeps no space for
        // it.
        if (TextUtils.isEmpty(post.imgThumbUrl)) {
            holder.banner.setVisibility(View.GONE);
        } else {
            holder.banner.setVisibility(View.VISIBLE);

            // Loading goes through the application context, so the request follows the app's
            // lifetime rather than this view's. thumbnail(0.1f) shows a copy at one tenth size
            // while the full image loads.
            Glide.with(App.getAppInstance().getApplicationContext())
                    .load(post.imgThumbUrl)
                    .placeholder(R.drawable.placehoder_article)
                    .thumbnail(0.1f)
                    .into(holder.banner);
        }

        holder.content.setText(post.content);
        // The date string is read as year to seconds and shown without the year or the seconds.
        holder.date.setText(DateUtils.convertTimeZone(post.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

        // A zero or negative count hides the label with INVISIBLE, which keeps its space so the
        // row doesn't shift.
        if (post.commentCount <= 0) {
            holder.commentCount.setVisibility(View.INVISIBLE);
        } else {
            holder.commentCount.setVisibility(View.VISIBLE);
            holder.commentCount.setText(CommonUtils.formatCountShort(post.commentCount));
        }

        // The selected state is what FavorClickListener later reads to choose unlike or like.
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

        // The listener keeps this holder and post, and its callbacks update both once a request
        // succeeds.
        holder.favorLayout.setOnClickListener(new FavorClickListener(holder, post));

        holder.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The browser gets a list of one image, the full imgUrl rather than the thumbnail.
                // The images and the index are set before open is called.
                List<MultiplexImage> allImageList = new ArrayList<>();
                allImageList.add(new MultiplexImage(post.imgUrl, 1));
                ImageBrowseCallbacks.setImages(allImageList);
                ImageBrowseCallbacks.setIndex(0);
                ImageBrowseCallbacks.open(activity);
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PostDetailMenuBox(post));
            }
        });
    }

    public static PostDetailHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_detail_item, parent, false);
        return new PostDetailHolder(v);
    }

    /**
     * Unlike PostHolder, this holder has no comment area to tap and no boundPost field.
     */
    public static class PostDetailHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        ImageView shareButton;
        TextView userName;
        ImageView banner;
        TextView content;
        TextView date;
        LinearLayout favorLayout;
        TextView favorCount;
        TextView commentCount;
        public PostDetailHolder(View v) {
            super(v);
            findViews(v);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            // The image box spans the full screen width with a wrap-content height, capped at five
            // times that width.
            int screenWidth = CommonUtils.getScreenWidth();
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
            commentCount = v.findViewById(R.id.tv_comment);
            favorLayout = v.findViewById(R.id.ll_favor);
            favorCount =  v.findViewById(R.id.tv_favor);
        }
    }
}
