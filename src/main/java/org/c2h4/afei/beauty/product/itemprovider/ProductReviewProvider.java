/*
 * Binds a product review row: avatar, name, star rating, like count and state, date, text, and a
 * horizontal list of the review's pictures. onBind records the item in holder.boundItem and
 * attaches click listeners for the author's profile, the review detail page and the like toggle.
 * It also refills a nested MultiTypeAdapter that is created once per holder. A like tap checks
 * login, disables the like area and calls PdtDataSource to like or unlike. On success it updates
 * the item and, if the holder still shows that item, its views.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import adapter.BaseItemProvider;
import adapter.MultiTypeAdapter;
import model.RateImage;
import productitem.ReviewItem;

public class ProductReviewProvider extends BaseItemProvider<ReviewItem, ProductReviewProvider.CommentHolder> {

  @Override protected void onBind(final CommentHolder holder, final ReviewItem item) {
    // Rows without an item or user are left as they are; the rest of the method dereferences
    // item.user without further checks.
    if (item == null || item.user == null) {
      return;
    }
    // boundItem lets the like callbacks, which finish later, tell whether this holder has since
    // been rebound to another review.
    holder.boundItem = item;

    holder.avatarView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The user id is cast to int for the route extra.
        ARouter.getInstance()
            .build("/account/person/main/page")
            .withInt("uid", (int)item.user.mUid)
            .navigation();
      }
    });

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Context context = v.getContext();
        // From an Activity, the review page is started for a result with request code 100; any
        // other context gets a plain navigation with no result returned.
        if (context instanceof Activity) {
          ARouter.getInstance()
              .build("/pdt/sub/assess")
              .withInt("pid", item.id)
              .withBoolean("has_header", false)
              .navigation((Activity)context, 100);
        } else {
          ARouter.getInstance()
              .build("/pdt/sub/assess")
              .withInt("pid", item.id)
              .withBoolean("has_header", false)
              .navigation(context);
        }
      }
    });

    // The nested adapter, its horizontal LinearLayoutManager and the ProductPicProvider
    // registration are made only on the first bind of a holder and reused afterwards.
    if (holder.imageAdapter == null) {
      holder.imageAdapter = new MultiTypeAdapter(getAdapter().getContext());
      LinearLayoutManager imageLayoutManager = new LinearLayoutManager(getAdapter().getContext());
      imageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
      holder.imageAdapter.register(RateImage.class, new ProductPicProvider());
      holder.imageList.setLayoutManager(imageLayoutManager);
      holder.imageList.setAdapter(holder.imageAdapter);
    }
    // Emptying the list before the image check means a review with no images never shows pictures
    // left over from the previous item.
    holder.imageAdapter.clear();

    if (!TextUtils.isEmpty(item.user.mAvatarUrl)) {
      ImageLoader.getInstance().loadImageReset(holder.avatarView.getContext(), item.user.mAvatarUrl, holder.avatarView);
    } else {
      // Without an avatar URL, Glide's request for the view is cleared and the drawable removed,
      // so a recycled row does not show the previous author's picture.
      Glide.with(holder.avatarView).clear(holder.avatarView);
      holder.avatarView.setImageDrawable(null);
    }
    holder.nameView.setText(item.user.mUserName);
    // The rating is halved for the bar; for example, a rating of 8 shows 4 stars.
    holder.ratingBar.setRating(item.rating / 2);
    holder.likeCountView.setText(CommonUtils.formatCountShort(item.likeCount));
    holder.likeIcon.setSelected(item.liked);
    holder.likeLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {

        // Logged-out users are sent to the login route, and no request is made.
        if (!new LoginInterceptor().isLoggedIn()) {
          RouteNavigator.navigate("/account/mine/login");
          return;
        }

        // Disabling the area until onFinish blocks a second request while one is running.
        holder.likeLayout.setEnabled(false);
        PdtDataSource dataSource = new PdtDataSource();
        // The icon's selected state, which a success keeps in step with item.liked, decides the
        // direction.
        if (holder.likeIcon.isSelected()) {
          dataSource.unlikeRate(item.id, new ResultCallback<BaseResponse>() {
            @Override public void onFinish() {
              holder.likeLayout.setEnabled(true);
            }

            // The item's state changes before the boundItem check, so it is updated even if the
            // row has since been rebound to another review.
            @Override public void onSuccess(BaseResponse response) {
              item.liked = false;
              --item.likeCount;
              if (holder.boundItem != item) {
                return;
              }
              holder.likeIcon.setSelected(false);
              holder.likeCountView.setText(CommonUtils.formatCountShort(item.likeCount));
            }

            // A failure leaves the item and the views unchanged.
            @Override public void onError() {

            }
          });
        } else {
          dataSource.likeRate(item.id, new ResultCallback<BaseResponse>() {
            @Override public void onFinish() {
              holder.likeLayout.setEnabled(true);
            }

            @Override public void onSuccess(BaseResponse response) {
              item.liked = true;
              ++item.likeCount;
              if (holder.boundItem != item) {
                return;
              }
              holder.likeIcon.setSelected(true);
              holder.likeCountView.setText(CommonUtils.formatCountShort(item.likeCount));
            }

            @Override public void onError() {

            }
          });
        }
      }
    });
    // Passes the full date-time pattern in which item.date is stored and the shorter month-day,
    // hour-minute pattern used for display.
    holder.dateView.setText(DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
    holder.contentView.setText(item.content);
    if (item.images == null || item.images.size() == 0) {
      holder.imageList.setVisibility(View.GONE);
    } else {
      holder.imageList.setVisibility(View.VISIBLE);
      // Each URL becomes a RateImage built from that URL and the review's id; notifyDataSetChanged
      // runs once after all of them are added.
      for (String image : item.images) {
        RateImage rateImage = new RateImage(image, item.id);
        holder.imageAdapter.add(rateImage);
      }
      holder.imageAdapter.notifyDataSetChanged();
    }
  }

  @Override protected CommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new CommentHolder(
        inflater.inflate(R.layout.layout_product_detail_comment_main_body, parent, false));
  }

  static class CommentHolder extends RecyclerView.ViewHolder {

    CircleImageView avatarView;
    TextView nameView;
    RatingBar ratingBar;
    TextView dateView;
    LinearLayout likeLayout;
    TextView likeCountView;
    ImageView likeIcon;
    TextView contentView;
    RecyclerView imageList;
    /**
     * The review last bound to this holder; the like callbacks compare it by identity.
     */
    ReviewItem boundItem;

    /**
     * Created lazily in onBind and kept for the holder's lifetime.
     */
    private MultiTypeAdapter imageAdapter;

    public CommentHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      avatarView = itemView.findViewById(R.ViewIds.iv_avatar);
      nameView = itemView.findViewById(R.ViewIds.tv_name);
      ratingBar = itemView.findViewById(R.ViewIds.rateBar);
      dateView = itemView.findViewById(R.ViewIds.tv_date);
      likeLayout = itemView.findViewById(R.ViewIds.ll_like);
      likeCountView = itemView.findViewById(R.ViewIds.tv_like_num);
      likeIcon = itemView.findViewById(R.ViewIds.iv_like);
      contentView = itemView.findViewById(R.ViewIds.tv_comment);
      imageList = itemView.findViewById(R.ViewIds.rv_container);
    }
  }
}
