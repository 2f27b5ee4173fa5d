/*
 * Binds a row of up to three category tags on the classify page. The holder sizes three equal
 * containers once, from widths scaled to the screen. bind fills one container per tag and hides
 * the rest with INVISIBLE, so the shown ones keep their places. Each shown container gets a click
 * listener that opens ClassifyResultActivity for its tag.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity;
import org.c2h4.afei.beauty.homemodule.model.ClassifyModel;
import org.c2h4.afei.beauty.homemodule.model.ClassifyTextTags;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class ClassifyTextBinder {

    /**
     * Each call replaces the view's previous listener, so a recycled container opens the tag it
     * shows now. The result screen gets the alias as "title" and the uid, as a string, under
     * "tag".
     */
    public static void bindTagClick(View view, ClassifyModel.ClassifyTagModel tag, Activity activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-文章分类栏-文章分类页-全部分类-点击分类");
                Bundle bundle = new Bundle();
                bundle.putString("title", tag.mAlias);
                bundle.putString("tag", "" + tag.mUid);
                ActivityNavigator.startActivityNewTaskSlideLeft(activity, ClassifyResultActivity.class, bundle);
            }
        });
    }

    public static void bind(ClassifyTextHolder holder, ClassifyTextTags subKindModel, Activity activity) {
        // A null model, or one without tags, hides the whole row and returns before any container
        // is touched.
        if (subKindModel == null || !subKindModel.hasTags()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Each slot is filled only if the list reaches its index; two tags fill the first two
        // slots and leave the third INVISIBLE.
        if (subKindModel.tags.size() >= 1) {
            holder.firstContainer.setVisibility(View.VISIBLE);
            holder.firstText.setText(subKindModel.tags.get(0).mAlias);
            bindTagClick(holder.firstContainer, subKindModel.tags.get(0), activity);
        }
        if (subKindModel.tags.size() >= 2) {
            holder.secondContainer.setVisibility(View.VISIBLE);
            holder.secondText.setText(subKindModel.tags.get(1).mAlias);
            bindTagClick(holder.secondContainer, subKindModel.tags.get(1), activity);
        } else {
            // With exactly one tag, both later slots become INVISIBLE rather than GONE, so the
            // first keeps its width and place. The early return skips the third-slot check.
            holder.secondContainer.setVisibility(View.INVISIBLE);
            holder.thirdContainer.setVisibility(View.INVISIBLE);
            return;
        }
        if (subKindModel.tags.size() >= 3) {
            holder.thirdContainer.setVisibility(View.VISIBLE);
            holder.thirdText.setText(subKindModel.tags.get(2).mAlias);
            bindTagClick(holder.thirdContainer, subKindModel.tags.get(2), activity);
        } else {
            holder.thirdContainer.setVisibility(View.INVISIBLE);
        }


    }

    public static ClassifyTextHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new ClassifyTextHolder(LayoutInflater.from(context).inflate(R.layout.layout_classify_text_items
                , parent, false));
    }

    public static class ClassifyTextHolder extends RecyclerView.ViewHolder {
        private View firstContainer;
        private View secondContainer;
        private View thirdContainer;

        private TextView firstText;
        private TextView secondText;
        private TextView thirdText;

        public ClassifyTextHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Runs once per holder. It changes the containers' layout params in place during
         * construction, before the row is first measured.
         */
        private void initViews() {
            firstContainer = itemView.findViewById(R.ViewIds.container1);
            secondContainer = itemView.findViewById(R.ViewIds.container2);
            thirdContainer = itemView.findViewById(R.ViewIds.container3);

            // All three containers use the same child id, so each text view is looked up inside
            // its own container rather than from itemView.
            firstText = firstContainer.findViewById(R.ViewIds.tv_text);
            secondText = secondContainer.findViewById(R.ViewIds.tv_text);
            thirdText = thirdContainer.findViewById(R.ViewIds.tv_text);

            ViewGroup.MarginLayoutParams firstLp =
                    (ViewGroup.MarginLayoutParams) firstContainer.getLayoutParams();
            // Only the outer edges get the scaled margin: the left of the first container and,
            // below, the right of the third.
            firstLp.leftMargin = CommonUtils.scaleByWidth(15);

            ViewGroup.MarginLayoutParams thirdLp =
                    (ViewGroup.MarginLayoutParams) thirdContainer.getLayoutParams();
            thirdLp.rightMargin = CommonUtils.scaleByWidth(15);

            int itemWidth = CommonUtils.scaleByWidth(98);

            ViewGroup.LayoutParams fw = firstContainer.getLayoutParams();
            ViewGroup.LayoutParams sw = secondContainer.getLayoutParams();
            ViewGroup.LayoutParams tw = thirdContainer.getLayoutParams();

            // fw and fh, like the other pairs, are the same params object, so each container ends
            // up with both width scaleByWidth(98) and height scaleByWidth(44).
            fw.width = sw.width = tw.width = itemWidth;
            int itemHigh = CommonUtils.scaleByWidth(44);
            ViewGroup.LayoutParams fh = firstContainer.getLayoutParams();
            ViewGroup.LayoutParams sh = secondContainer.getLayoutParams();
            ViewGroup.LayoutParams th = thirdContainer.getLayoutParams();

            fh.height = sh.height = th.height = itemHigh;
        }
    }
}
