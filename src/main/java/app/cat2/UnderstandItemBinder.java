/*
 * Fills one row of a checklist of tasks that raise how well the cat knows the user: a title, a
 * description, and an action image whose picture and click behavior depend on the item's type and
 * progress. create inflates the row into an UnderstandItemHolder. bind reads an UnderstandItem and
 * sets the image and click action for its type; the product task picks its image from how many
 * products were added. The Activity passed to bind is the one that starts the next screen.
 */
package app.cat2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.activity.TestEntryActivity;
import org.c2h4.afei.beauty.minemodule.setting.ChangeUserInfoActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;

import model.UnderstandItem;

public class UnderstandItemBinder {

    public static UnderstandItemHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_under_stand_condition_item, parent, false);
        return new UnderstandItemHolder(v);
    }

    /**
     * A null item returns without touching the views, so a recycled holder keeps its old content.
     * Every other path sets or clears the click listener, so no action from an earlier item stays
     * attached.
     */
    public static void bind(UnderstandItem item, UnderstandItemHolder holder, Activity activity) {
        if (item == null) {
            return;
        }
        holder.titleView.setText(item.title);
        holder.descView.setText(item.desc);
        // Type 0: gender and birth year, 1: sensitivity questionnaire, 3: used products, other: first skin test
        if (item.type == 0) {
            if (item.completed) {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_complete);
            } else {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_unfinished);
            }
            // completed only changes which event is logged; both states open
            // ChangeUserInfoActivity, so a finished task can still be edited.
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.completed) {
                        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-了解度-填写性别和出生年-点击修改");
                    } else {
                        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-了解度-填写性别和出生年-去完成");
                    }
                    ActivityNavigator.startActivitySlideLeft(activity, ChangeUserInfoActivity.class);
                }
            });
        } else if (item.type == 1) {
            if (item.completed) {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_complete);
            } else {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_unfinished);
            }
            // As with type 0, completed only picks the event name; both states open
            // TestEntryActivity.
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.completed) {
                        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-了解度-完成敏感性问卷-点击修改");
                    } else {
                        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-了解度-完成敏感性问卷-去完成");
                    }
                    ActivityNavigator.startActivitySlideLeft(activity, TestEntryActivity.class);
                }
            });
        } else if (item.type == 3) {
            // The listener is set before the count is checked, so the branch for five or more
            // products can remove it again.
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-了解度-添加用过的产品-去完成");
                    ARouter.getInstance().build("/account/mine/add/product").navigation();
                }
            });
            // Zero or fewer products shows the add image, 1 to 4 shows the matching continue-add
            // image, and 5 or more shows the finished image with no click action. For example, 3
            // picks continueadd03 and 7 picks the finished image.
            int flag = item.addedProductCount;
            if (flag <= 0) {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_home_catknow_btn_add);
            } else {
                if (flag < 5) {
                    switch (flag) {
                        case 1: {
                            holder.actionButton.setImageResource(R.drawable.home_catknow_btn_home_catknow_btn_continueadd01);
                            break;
                        }
                        case 2: {
                            holder.actionButton.setImageResource(R.drawable.home_catknow_btn_home_catknow_btn_continueadd02);
                            break;
                        }
                        case 3: {
                            holder.actionButton.setImageResource(R.drawable.home_catknow_btn_home_catknow_btn_continueadd03);
                            break;
                        }
                        case 4: {
                            holder.actionButton.setImageResource(R.drawable.home_catknow_btn_home_catknow_btn_continueadd04);
                            break;
                        }
                    }
                } else {
                    holder.actionButton.setOnClickListener(null);
                    holder.actionButton.setImageResource(R.drawable.home_catknow_btn_finish);
                }
            }
        } else {
            // This branch covers every type other than 0, 1 and 3, including 2. A completed item
            // shows the finished image and takes no clicks; an unfinished one starts the camera
            // flow.
            if (item.completed) {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_finish);
                holder.actionButton.setOnClickListener(null);
            } else {
                holder.actionButton.setImageResource(R.drawable.home_catknow_btn_unfinished);
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsTracker.trackEvent(App.getAppInstance(), " 定制-了解度-完成第一次测肤-去完成");
                        // The flag is stored as the string "true", not as a boolean, so it must be
                        // read back with getString.
                        Bundle b = new Bundle();
                        b.putString("own", "true");
                        CommonUtils.startCameraFlow(b, activity);
                    }
                });
            }
        }
    }

    /**
     * Holds the three child views found once in the constructor, so bind can fill them without
     * searching the view tree.
     */
    public static class UnderstandItemHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descView;
        ImageView actionButton;

        public UnderstandItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            titleView = (TextView) itemView.findViewById(R.ViewIds.tv_title);
            descView = (TextView) itemView.findViewById(R.ViewIds.tv_desc);
            actionButton = (ImageView) itemView.findViewById(R.ViewIds.iv_button);
        }
    }
}
