/*
 * Panel of up to four hot-topic thumbnails shown under a cat-named title. setViewContent keeps
 * only topics that have an image URL and shows the first row when at least one remains. It shows
 * the second row when more than two remain, and loads the first four images with Glide. Each
 * image's click handler logs an analytics event, then opens the topic at the same index in that
 * filtered list through ARouter, so thumbnails and targets stay aligned.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel;

/**
 * 类描述：猫等级拉取View
 */
public class CatGradePullView extends RelativeLayout {
    private Context context;
    private TextView titleText;
    private LinearLayout firstContainer;
    private LinearLayout secondContainer;
    private ImageView imageOne, imageTwo, imageThree, imageFour;
    /**
     * Filtered copy built in setViewContent; it is null until then, which the click handlers treat
     * as no topics.
     */
    private List<CatGradeModel.RelatedContent> topicList;

    public CatGradePullView(Context context) {
        this(context, null);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.cat_grade_pull_layout, null);
        firstContainer = view.findViewById(R.id.ll_one);
        secondContainer = view.findViewById(R.id.ll_second);
        titleText = view.findViewById(R.id.tv_title);
        imageOne = view.findViewById(R.id.image_one);
        imageTwo = view.findViewById(R.id.image_two);
        imageThree = view.findViewById(R.id.image_three);
        imageFour = view.findViewById(R.id.image_four);
        // Images one to four map to indexes 0 to 3 of topicList.
        imageOne.setOnClickListener(view1 -> onImageOneClick(view1));
        imageTwo.setOnClickListener(view1 -> onImageTwoClick(view1));
        imageThree.setOnClickListener(view1 -> onImageThreeClick(view1));
        imageFour.setOnClickListener(view1 -> onImageFourClick(view1));
        addView(view);
    }


    private void onImageOneClick(View view) {
        // The size check makes a tap on an image with no matching topic do nothing, for example
        // image two when there is only one topic.
        if (topicList != null && topicList.size() > 0) {
            AnalyticsTracker.trackEvent(context, " 首页-猫粮工厂-等级-5级点击热门话题");
            openTopic(topicList.get(0));


        }
    }


    private void onImageTwoClick(View view) {
        if (topicList != null && topicList.size() > 1) {
            AnalyticsTracker.trackEvent(context, " 首页-猫粮工厂-等级-5级点击热门话题");
            openTopic(topicList.get(1));


        }
    }


    private void onImageThreeClick(View view) {
        if (topicList != null && topicList.size() > 2) {
            AnalyticsTracker.trackEvent(context, " 首页-猫粮工厂-等级-5级点击热门话题");
            openTopic(topicList.get(2));

        }
    }


    private void onImageFourClick(View view) {
        if (topicList != null && topicList.size() > 3) {
            AnalyticsTracker.trackEvent(context, " 首页-猫粮工厂-等级-5级点击热门话题");
            openTopic(topicList.get(3));
        }
    }

    /**
     * 跳转到话题
     */
    public void openTopic(CatGradeModel.RelatedContent topic) {
        // Routes to the topic post list, passing the topic's uid as the int extra "topic_uid"; a
        // null topic does nothing.
        if (topic != null) {
            ARouter.getInstance().build("/topic/post/list").withInt("topic_uid", topic.uid).navigation();
        }

    }

    /**
     * 设置猫名称
     */
    public void setCatName(String catName) {
        // %1s inserts the cat name unpadded, and a null name is formatted as "null".
        titleText.setText(String.format("下面是%1s帮你搬运的一些热门话题，点进去就能发帖咯！快来帮喵升级吧～", catName));
    }

    /**
     * 设置内容
     */
    public void setViewContent(List<CatGradeModel.RelatedContent> list) {
        // Null or empty input hides both rows and leaves topicList as it was.
        if (list == null || list.size() == 0) {
            firstContainer.setVisibility(GONE);
            secondContainer.setVisibility(GONE);
        } else {
            // Dropping entries without an image keeps indexes aligned with the images: for [A
            // without image, B, C], imageOne shows B and imageTwo shows C.
            topicList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).imgUrl)) {
                    topicList.add(list.get(i));
                }
            }
            if (topicList.size() > 0) {
                firstContainer.setVisibility(VISIBLE);
            } else {
                firstContainer.setVisibility(GONE);
            }
            // With three topics both rows show, though imageFour gets no load; with two topics
            // only the first row shows.
            if (topicList.size() > 2) {
                secondContainer.setVisibility(VISIBLE);
            } else {
                secondContainer.setVisibility(GONE);
            }

            // Centre-cropped and rounded by 5, with the default background used as placeholder and
            // on error.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.cat_package_list_default_bg)
                    .error(R.drawable.cat_package_list_default_bg).transform(new RoundedCornersTransformation(5));
            // Only indexes 0 to 3 load an image; later topics stay in topicList but are never
            // shown. Glide is bound to the application context rather than to this view.
            for (int i = 0; i < topicList.size(); i++) {
                if (i == 0 && topicList.get(0) != null) {
                    Glide.with(App.getAppInstance().getApplicationContext()).load(topicList.get(0).imgUrl).apply(requestOptions).into(imageOne);
                } else if (i == 1 && topicList.get(1) != null) {
                    Glide.with(App.getAppInstance().getApplicationContext()).load(topicList.get(1).imgUrl).apply(requestOptions).into(imageTwo);
                } else if (i == 2 && topicList.get(2) != null) {
                    Glide.with(App.getAppInstance().getApplicationContext()).load(topicList.get(2).imgUrl).apply(requestOptions).into(imageThree);
                } else if (i == 3 && topicList.get(3) != null) {
                    Glide.with(App.getAppInstance().getApplicationContext()).load(topicList.get(3).imgUrl).apply(requestOptions).into(imageFour);
                }
            }
        }

    }

    public CatGradePullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
