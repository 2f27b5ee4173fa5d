/*
 * Static helpers that build and fill RecyclerView rows for system notifications.
 * createSystemHolder inflates layout_system_item, caches its views and sizes the banner from the
 * screen width. bindSystem fills the sender, date, content, VIP badge and read styling. It shows
 * the banner only when an image URL exists, and shows the ll_look_detail area only when
 * AdsConstant.contain accepts the item's jumpUid. A tap anywhere on the row wraps jumpUid and
 * jumpValue in an Ads object and passes it to AdsConstant.arrival.
 */
package app.message.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class MessageSystemAdapter {

    /**
     * The avatar and the name open the sender's profile route, with mUid cast to int.
     */
    private static void onSystemAvatarClick(MessageListModel.NotificationItem entity, View v) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) entity.user.mUid).navigation();
    }

    private static void onSystemNameClick(MessageListModel.NotificationItem entity, View v) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) entity.user.mUid).navigation();
    }

    /**
     * Builds a new Ads holding only the two jump fields, so the notification goes through the same
     * jump handling in AdsConstant.arrival.
     */
    private static void onSystemBannerClick(MessageListModel.NotificationItem entity, View v) {
        Ads ads = new Ads();
        ads.jumpUid = entity.jumpUid;
        ads.jumpValue = entity.jumpValue;
        AdsConstant.arrival(ads);
    }

    /**
     * Every visibility is set both ways because holders are recycled. A null item returns early
     * and leaves the holder unchanged.
     */
    public static void bindSystem(SystemViewHolder holder, MessageListModel.NotificationItem item, final Activity mActivity) {
        if (item == null) return;

        ImageLoader.getInstance().loadActivityImage(mActivity, item.user.mAvatarUrl, holder.avatarView);
        holder.nameView.setText(item.user.mUserName);

        holder.dateView.setText(DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

        holder.descView.setText(item.content);

        if (item.user.isVip()) {
            holder.vipView.setVisibility(View.VISIBLE);
        } else {
            holder.vipView.setVisibility(View.GONE);
        }

        holder.avatarView.setOnClickListener(v -> onSystemAvatarClick(item, v));
        holder.nameView.setOnClickListener(v -> onSystemNameClick(item, v));

        String toTime = DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

        // Read once the read time (in seconds) is past the creation time
        if (item.readTime >= DateUtils.parseMillis(toTime, "yyyy-MM-dd HH:mm:ss") / 1000 + 1) {
            // The read test matches the other rows. Example: a creation second of 5,000 needs a
            // readTime of at least 5,001 for white with the tag hidden.
            holder.container.setBackgroundColor(App.getAppInstance().getResources().getColor(R.color.white));
            holder.tag.setVisibility(View.INVISIBLE);
        } else {
            holder.container.setBackgroundColor(App.getAppInstance().getResources().getColor(R.color.bg_color));
            holder.tag.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty is true for a null or zero-length URL; in both cases the banner is
        // hidden with GONE and no image load starts.
        if (TextUtils.isEmpty(item.imageUrl)) {
            holder.bannerView.setVisibility(View.GONE);
        } else {
            holder.bannerView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadActivityImageWithPlaceholder(mActivity, item.imageUrl, holder.bannerView, R.drawable.placehoder_article);
        }

        // The detail area appears only for jumpUid values that AdsConstant.contain accepts; the
        // row stays tappable either way.
        if (AdsConstant.contain(item.jumpUid)) {
            holder.detailLayout.setVisibility(View.VISIBLE);
        } else {
            holder.detailLayout.setVisibility(View.GONE);
        }

        // The whole row triggers the jump, not just the banner.
        holder.itemView.setOnClickListener(v -> onSystemBannerClick(item, v));
    }

    public static SystemViewHolder createSystemHolder(ViewGroup parent) {
        View systemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_system_item, parent, false);
        return new SystemViewHolder(systemView);
    }


    public static class SystemViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatarView;
        ImageView tag;
        TextView nameView;
        TextView dateView;
        TextView descView;
        SelectableRoundedImageView bannerView;
        LinearLayout detailLayout;
        RelativeLayout container;
        ImageView vipView;

        /**
         * setBannerHeight must run after bindViews because it reads bannerView's layout params.
         */
        public SystemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

            setBannerHeight();
        }

        private void bindViews(View itemView) {
            avatarView = (CircleImageView) itemView.findViewById(R.id.iv_logo);
            tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            bannerView = (SelectableRoundedImageView) itemView.findViewById(R.id.iv_banner);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.ll_look_detail);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            vipView = (ImageView) itemView.findViewById(R.id.iv_vip);
        }

        /**
         * Sets the banner's height to 124/285 of the screen width minus 75dp. Example: on a 1080
         * px screen where 75dp converts to 225 px, 855 remains, and 855 * 124 / 285 = 372 px.
         * Multiplying before dividing keeps integer precision. Only the height in the existing
         * params object changes; the width stays as the layout set it.
         */
        private void setBannerHeight() {
            int distance = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(75f);
            ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();

            layoutParams.height = distance * 124 / 285;
        }
    }
}
