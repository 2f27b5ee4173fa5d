/*
 * Renders a product's main image with a match-rate panel whose content depends on
 * BrandInfoItem.rating. A rating of -1 shows a prompt; clicking it fetches the user's check detail
 * and opens the check activity with flags derived from that detail. Ratings of -2 and -3 hide the
 * panel, and any other value is shown as a percentage whose click opens an image tip dialog. The
 * holder stores the hasStatus and hasCheckRecord flags that fetchCheckDetail's callback writes and
 * openCheckActivity reads.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.custom.activity.CheckActivity;
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource;
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel;
import org.c2h4.afei.beauty.widgets.dialog.ImageTipDialog;

import com.bumptech.glide.Glide;

import productitem.BrandInfoItem;

public class MatchRateItemProvider extends BaseItemProvider<BrandInfoItem, MatchRateItemProvider.MatchRateViewHolder> {

    @Override protected void onBind(MatchRateViewHolder holder, BrandInfoItem item) {
        Glide.with(holder.image).load(item.imageUrl).placeholder(
            R.drawable.placehoder_product).into(holder.image);
        holder.matchLayout.setVisibility(View.VISIBLE);

        // The previous listener is dropped on every bind, so a recycled holder cannot keep a click
        // action from another branch. Each branch below sets its own listener, except -2 and -3,
        // which set none.
        holder.matchLayout.setOnClickListener(null);

        // rating is compared with exact sentinel values. For -1, the number and sign views are
        // hidden and the panel becomes the entry point to the check flow.
        if (item.rating == -1){
            holder.matchText.setText("如何获取匹配度？");
            holder.matchNumText.setVisibility(View.GONE);
            holder.signText.setVisibility(View.GONE);
            holder.matchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.fetchCheckDetail();
                }
            });
        }else if (item.rating == -2 || item.rating == -3){
            // The panel was made VISIBLE above, so only this branch hides it and the other
            // branches start from a shown panel.
            holder.matchLayout.setVisibility(View.GONE);
        }else{
            holder.matchText.setText("匹配度");
            holder.matchNumText.setVisibility(View.VISIBLE);
            holder.signText.setVisibility(View.VISIBLE);
            // The rating is multiplied by 100 and truncated, so 0.876 shows "87" next to the sign
            // view.
            holder.matchNumText.setText("" + ((int)(item.rating * 100)));
            holder.matchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built with the adapter's context, so this provider must be
                    // attached to an adapter when the click happens.
                    new ImageTipDialog(MatchRateItemProvider.this.getAdapter().getContext(), R.drawable.popup_matching, 317).show();
                }
            });
        }
    }

    @Override protected MatchRateViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                               ViewGroup parent) {
        return new MatchRateViewHolder(
            layoutInflater.inflate(R.layout.layout_product_statis_main_img,parent, false));
    }

    static class MatchRateViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        RelativeLayout matchLayout;
        TextView matchText;
        TextView matchNumText;
        TextView signText;
        private CustomCheckSource dataSource;
        /**
         * Written by fetchCheckDetail's callback: true when the fetched status has a non-null
         * customType.
         */
        private boolean hasStatus;
        /**
         * Written by the callback: true only when surveyStatus is present and its sensitivity is
         * above zero.
         */
        private boolean hasCheckRecord;

        public MatchRateViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            dataSource = new CustomCheckSource();
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv_image);
            matchLayout = view.findViewById(R.id.rl_martch);
            matchText = view.findViewById(R.id.tv_martch);
            matchNumText = view.findViewById(R.id.tv_martch_num);
            signText = view.findViewById(R.id.tv_sign);
        }

        /**
         * Packs the two flags and the check type into a Bundle and routes to the check activity.
         * It reads the flag fields as they are at the moment it runs.
         */
        private void openCheckActivity(){
            Bundle bundle = new Bundle();
            bundle.putBoolean(CheckActivity.diagLastKey, hasStatus);
            bundle.putBoolean(CheckActivity.surveyStatsKey, hasCheckRecord);
            bundle.putString(CheckActivity.testTypeKey, CheckActivity.checkType);
            ARouter.getInstance().build("/custom/check/activity").with(bundle).navigation();
        }

        /**
         * Loads through the static CustomCheckSource.loadCheckDetail. onSuccess and onError set
         * the two flags, and onFinish opens the check activity; on error both flags are false.
         */
        private void fetchCheckDetail(){
            CustomCheckSource.loadCheckDetail(new ResultCallback<CustomCheckDetailModel>() {
                @Override
                public void onFinish() {
                    openCheckActivity();
                }

                @Override
                public void onSuccess(CustomCheckDetailModel result) {
                    // A null surveyStatus or a sensitivity of zero or less leaves hasCheckRecord
                    // false, independently of hasStatus.
                    if (result.mStatus.customType != null)
                        hasStatus = true;
                    else
                        hasStatus = false;
                    CustomCheckDetailModel.SurveyStatus status = result.mStatus.surveyStatus;
                    if (status != null && status.sensitivity > 0)
                        hasCheckRecord = true;
                    else
                        hasCheckRecord = false;
                }

                @Override public void onError() {
                    hasCheckRecord = false;
                    hasStatus = false;
                }
            });

        }
    }
}
