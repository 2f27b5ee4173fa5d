/*
 * Shows up to three tappable category tags in one list row, each as a round image with a caption.
 * The holder finds the three fixed slots and sizes their margins, widths and images with
 * scaleByWidth. bind fills the slots in list order, hides the whole row when there are no tags,
 * and makes unused slots invisible. A tap on a slot logs an event and opens ClassifyResultActivity
 * with that tag's alias and uid.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity;
import org.c2h4.afei.beauty.homemodule.model.ClassifyModel;
import org.c2h4.afei.beauty.homemodule.model.ClassifyImageTags;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class ClassifyItemWrapper {

    /**
     * Empty slots become INVISIBLE rather than GONE, so they keep their width and the filled slots
     * stay in place. Example: two tags fill the first and second slots and leave the third
     * invisible, and any tags after the third are ignored.
     */
    public static void bind(ClassifyViewHolder holder, ClassifyImageTags tagCollection, Activity activity){
        if(tagCollection == null || !tagCollection.hasTags()){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Visibility is set on every bind because holders are recycled: a slot hidden for a short
        // list is shown again when a longer list arrives.
        if(tagCollection.tags.size() >= 1) {
            holder.firstContainer.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadActivityImage(activity, tagCollection.tags.get(0).mImgUrl, holder.firstImage);
            holder.firstDesc.setText(tagCollection.tags.get(0).mAlias);
            setItemClick(holder.firstContainer, tagCollection.tags.get(0), activity);
        }
        if(tagCollection.tags.size() >= 2) {
            holder.secondContainer.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadActivityImage(activity, tagCollection.tags.get(1).mImgUrl, holder.secondImage);
            holder.secondDesc.setText(tagCollection.tags.get(1).mAlias);
            setItemClick(holder.secondContainer, tagCollection.tags.get(1), activity);
            if (tagCollection.tags.size() >= 3) {
                holder.thirdContainer.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadActivityImage(activity, tagCollection.tags.get(2).mImgUrl, holder.thirdImage);
                holder.thirdDesc.setText(tagCollection.tags.get(2).mAlias);
                setItemClick(holder.thirdContainer, tagCollection.tags.get(2), activity);
            }else{
                holder.thirdContainer.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.secondContainer.setVisibility(View.INVISIBLE);
            holder.thirdContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each tap logs an event and opens ClassifyResultActivity, passing the tag's alias as title
     * and its uid as a string under tag. The listener captures the tag and activity, so rebinding
     * the slot replaces it.
     */
    public static void setItemClick(View item, ClassifyModel.ClassifyTagModel tag, Activity activity) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                        "首页-文章分类栏-文章分类页-全部分类-点击分类");
                Bundle bundle = new Bundle();
                bundle.putString("title", tag.mAlias);
                bundle.putString("tag", tag.mUid + "");
                ActivityNavigator.startActivityNewTaskSlideLeft(activity, ClassifyResultActivity.class, bundle);
            }
        });
    }

    /**
     * Holds the three fixed slots. Every container has its own iv_image and tv_desc, so children
     * are looked up inside their container rather than in the whole row.
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        private View firstContainer;
        private View secondContainer;
        private View thirdContainer;
        private CircleImageView firstImage;
        private CircleImageView secondImage;
        private CircleImageView thirdImage;
        private TextView firstDesc;
        private TextView secondDesc;
        private TextView thirdDesc;
        public ClassifyViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews(){
            // The first slot's left margin and the third slot's right margin are set to
            // scaleByWidth(30), so the row's side gaps scale with screen width.
            firstContainer = itemView.findViewById(R.id.container1);
            secondContainer = itemView.findViewById(R.id.container2);
            thirdContainer = itemView.findViewById(R.id.container3);
            ((ViewGroup.MarginLayoutParams)firstContainer.getLayoutParams()).leftMargin = CommonUtils.scaleByWidth(30);
            ((ViewGroup.MarginLayoutParams)thirdContainer.getLayoutParams()).rightMargin = CommonUtils.scaleByWidth(30);
            firstImage = firstContainer.findViewById(R.id.iv_image);
            firstDesc = firstContainer.findViewById(R.id.tv_desc);
            secondImage = secondContainer.findViewById(R.id.iv_image);
            secondDesc = secondContainer.findViewById(R.id.tv_desc);
            thirdImage = thirdContainer.findViewById(R.id.iv_image);
            thirdDesc = thirdContainer.findViewById(R.id.tv_desc);
            // Each slot container is scaleByWidth(70) wide.
            firstContainer.getLayoutParams().width = CommonUtils.scaleByWidth(70);
            secondContainer.getLayoutParams().width = CommonUtils.scaleByWidth(70);
            thirdContainer.getLayoutParams().width = CommonUtils.scaleByWidth(70);
            // Both names on each of these lines refer to the same image params object, so the
            // writes below make each image w wide and w high: a square as wide as its slot.
            ViewGroup.LayoutParams firstLayout = firstImage.getLayoutParams();
            ViewGroup.LayoutParams firstImageLayout = firstImage.getLayoutParams();
            ViewGroup.LayoutParams secondLayout = secondImage.getLayoutParams();
            ViewGroup.LayoutParams secondImageLayout = secondImage.getLayoutParams();
            ViewGroup.LayoutParams thirdLayout = thirdImage.getLayoutParams();
            ViewGroup.LayoutParams thirdImageLayout = thirdImage.getLayoutParams();
            int w = CommonUtils.scaleByWidth(70);
            thirdImageLayout.height = w ;
            thirdLayout.width = w;
            secondImageLayout.height = w ;
            secondLayout.width = w;
            firstImageLayout.height = w ;
            firstLayout.width = w;
        }

    }

    /**
     * Inflates the three-slot row without attaching it to the parent; the holder's constructor
     * then sizes it.
     */
    public static ClassifyViewHolder createViewHolder(ViewGroup parent){
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_classify_image_items, parent, false);
        return new ClassifyViewHolder(root);
    }
}
