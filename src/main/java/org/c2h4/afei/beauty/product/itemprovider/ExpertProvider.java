/*
 * Binds an expert-review card: a background image and avatar frame picked from six pairs by the
 * item's index, a VIP badge, avatar, name, profile line and review text. Tapping the card records
 * an analytics event, then posts the DoyenRate item to EventBus. The holder sets the card width
 * once, at creation, to the screen width less 60dp.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class ExpertProvider extends adapter.BaseItemProvider<PdtModel.DoyenRate, ExpertProvider.ExpertViewHolder> {

    @Override
    protected void onBind(ExpertViewHolder holder, PdtModel.DoyenRate item) {
        // This is set on every bind, before the background loads, so each card background is drawn
        // at 75% opacity.
        holder.bgImage.setAlpha(0.75f);
        // The remainder picks one of six background and avatar-frame pairs, in the order 4, 2, 3,
        // 1, 5, 6 for remainders 0 to 5. For example, mIndex 7 gives 1 and the _2 pair. Java's %
        // keeps the sign, so a negative mIndex such as -1 gives -1 and falls to default, which
        // reuses the _3 pair.
        switch (item.mIndex% 6) {
            case 0:
                Glide.with(holder.bgImage).load(R.drawable.popup_expertcomment_bg_4).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_4);
                break;
            case 1:
                Glide.with(holder.bgImage).load(R.drawable.popup_expertcomment_bg_2).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_2);
                break;
            case 2:
                Glide.with(holder.bgImage.getContext()).load(R.drawable.popup_expertcomment_bg_3).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_3);
                break;
            case 3:
                Glide.with(holder.bgImage.getContext()).load(R.drawable.popup_expertcomment_bg_1).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_1);
                break;
            case 4:
                Glide.with(holder.bgImage.getContext()).load(R.drawable.popup_expertcomment_bg_5).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_5);
                break;
            case 5:
                Glide.with(holder.bgImage.getContext()).load(R.drawable.popup_expertcomment_bg_6).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_6);
                break;
            default:
                Glide.with(holder.bgImage.getContext()).load(R.drawable.popup_expertcomment_bg_3).into(holder.bgImage);
                holder.userContainer.setBackgroundResource(R.drawable.doyen_avatar_bg_3);

        }
        // Both branches set visibility, so a recycled holder doesn't keep the badge from an
        // earlier VIP expert.
        if (item.mUser.isVip()) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadImageWithFade(holder.avatar.getContext(), item.mUser.mAvatarUrl, holder.avatar, R.drawable.user_logo);
        holder.name.setText(item.mUser.mUserName);
        // TextUtils.isEmpty covers both null and empty profiles. Either case sets an empty string,
        // so the previous expert's profile doesn't remain on a recycled holder.
        if(!TextUtils.isEmpty(item.mUser.mProfile)) {
            holder.profile.setText(item.mUser.mProfile);
        } else {
            holder.profile.setText("");
        }
        holder.content.setText(item.mContent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked with the adapter's context before the item itself is posted
                // to subscribers.
                AnalyticsTracker.trackEvent(getAdapter().getContext(), "定制-产品详情-达人点评");
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    protected ExpertViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ExpertViewHolder(inflater.inflate(R.layout.layout_doyen_item, parent, false));
    }

    static class ExpertViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView bgImage;

        RelativeLayout userContainer;

        CircleImageView avatar;

        ImageView vipIcon;

        TextView name;

        TextView profile;

        TextView content;

        RelativeLayout container;

        public ExpertViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
            // Both widths are set once, to the screen width minus 60dp in pixels. For example,
            // with 60dp at 180px on a 1080px screen, both become 900px.
            bgImage.getLayoutParams().width = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(60.0F);
            container.getLayoutParams().width = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(60.0F);
        }

        private void findViews(View itemView) {
            bgImage = itemView.findViewById(R.id.iv_bg);
            userContainer = itemView.findViewById(R.id.rl_user_container);
            avatar = itemView.findViewById(R.id.avatar);
            vipIcon = itemView.findViewById(R.id.iv_v);
            name = itemView.findViewById(R.id.tv_name);
            profile = itemView.findViewById(R.id.tv_profile);
            content = itemView.findViewById(R.id.tv_content);
            container = itemView.findViewById(R.id.rl_container);
        }
    }
}
