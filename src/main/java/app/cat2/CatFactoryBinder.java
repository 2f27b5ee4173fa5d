/*
 * Binds a sign-in and task card inside a RecyclerView. createViewHolder inflates the layout, and
 * the holder sets up its adapters, banner pager and click handlers once. After that, bind copies
 * one CatFactoryModel into those views on every rebind and hides each section that has no data
 * with GONE. Whether each of the two task lists is expanded is kept in the Boolean tag of its more
 * text: bind reads that tag and the toggle methods flip it, so the constructor must set it before
 * the first bind. Banner auto-scroll runs through one static Handler shared by all holders, and
 * each holder's BannerScrollTask re-posts itself every 3000 ms.
 */
package app.cat2;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import download.SignHintBox;
import download.CatFactoryBoundEvent;

import adapter.CatFoodAdapter;
import adapter.GrowTaskAdapter;
import adapter.MoreTaskAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.CatFactorySignLinearLayout;
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup;
import org.c2h4.afei.beauty.widgets.SignRuleDialog;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.AdViewPager;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.BannerPagerAdapter;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.CirclePageIndicator;

import cat.CatImageCache;
import model.CatFactoryModel;

/**
 * Stateless static helpers; every piece of per-item state lives in the CatFactoryViewHolder passed
 * in.
 */
public class CatFactoryBinder {

    /**
     * A null model or a null catFactoryModel.model hides the whole item. Otherwise every section is
     * rebound, because the holder is recycled and may still show an earlier model's data.
     */
    public static void bind(final CatFactoryModel catFactoryModel, final CatFactoryViewHolder holder) {

        if (null == catFactoryModel || catFactoryModel.model == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            final UnderstandDegreeModel hotModel = catFactoryModel.model;

            // growthTasks comes from a getter, while the other two lists are read straight from
            // the model's fields.
            final List<UnderstandDegreeModel.GrowthTask> daily_tasks_more = hotModel.daily_tasks_more;
            final List daily_tasks = hotModel.daily_tasks;
            final List growthTasks = hotModel.getGrowthTasks();

            final List<UnderstandDegreeModel.Promo> praise_list = catFactoryModel.model.promos;
            if (praise_list != null && praise_list.size() > 0) {
                holder.bannerView.setVisibility(View.VISIBLE);
                // Each promo is copied into an Ads so the shared BannerPagerAdapter can show it;
                // userId becomes uid and imageUrl becomes imgUrl.
                List<Ads> adsList = new ArrayList<>();
                for (UnderstandDegreeModel.Promo praise : catFactoryModel.model.promos) {
                    Ads ads = new Ads();
                    ads.jumpValue = praise.jumpValue;
                    ads.jumpUid = praise.jumpUid;
                    ads.uid = praise.userId;
                    ads.imgUrl = praise.imageUrl;
                    adsList.add(ads);
                }
                holder.bannerAdapter.setAds(adsList);
                // Each banner click is passed on to AdsConstant.arrival.
                holder.bannerAdapter.setOnBannerClickListener(AdsConstant::arrival);
                // Every page change, swipes included, restarts the countdown, so the next
                // auto-advance comes a full 3000 ms after the page last shown.
                holder.pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i2) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Removing first keeps this holder's task queued at most once on the
                        // shared Handler.
                        CatFactoryViewHolder.bannerHandler.removeCallbacks(holder.bannerScrollTask);
                        CatFactoryViewHolder.bannerHandler.postDelayed(holder.bannerScrollTask, 3000);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Starts the auto-advance cycle; from here on, the task re-posts itself each time
                // it runs.
                CatFactoryViewHolder.bannerHandler.postDelayed(holder.bannerScrollTask, 3000);
            } else {
                holder.bannerView.setVisibility(View.GONE);
            }

            final UnderstandDegreeModel.SignInfo signInfo = catFactoryModel.model.signInfo;
            if (signInfo != null) {
                // With no signInfo, the text is left as it was.
                holder.clickLookGradeText.setText(signInfo.tips);
            }
            //icon和颜色
            CatPackageInfo catPackage = AppPreferences.getCatPackage();
            // The header colour, the sign strip, the icons and the hint event all depend on the
            // cat package from preferences. Without the package or its pointsInfo, all four are
            // skipped.
            if (null != catPackage && catPackage.pointsInfo != null) {
                // mIsDayTime picks the daytime or the night colour string, and ColorUtil parses
                // it.
                holder.headLayout.setBackgroundColor(ColorUtil.parseColor(catFactoryModel.model.mIsDayTime ? catPackage.daytime_sign_in_module_bg_color : catPackage.night_sign_in_module_bg_color));
                // The strip reports a scroll position through this callback, and the scroll is
                // applied later through postRestoreScroll.
                holder.scrollLayout.setIScrollView(pos -> postRestoreScroll(holder, pos));
                holder.scrollLayout.setViewData(catFactoryModel.model);
                holder.bindIcons(catFactoryModel.model.mIsDayTime, catPackage);

                // A SignHintBox is built and handed on only when the sign info carries a hint.
                if (signInfo != null && signInfo.hint != null) {
                    // The hint goes out on the default EventBus to whatever subscribes to
                    // SignHintBox.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SignHintBox(signInfo.hint));
                }
            }

            if (growthTasks != null && growthTasks.size() > 0) {
                holder.growTaskLayout.setVisibility(View.VISIBLE);
                // Only lists longer than ten can fold, to their first five, and the tag picks the
                // state. For example, 12 tasks show indices 0 to 4 when collapsed and all 12 when
                // expanded. Lists of 1 to 10 take the else branch and show in full with no more
                // text.
                if (growthTasks.size() > 10) {
                    // The cast relies on the constructor having set this tag to Boolean.FALSE;
                    // toggleGrowthTasks always writes a Boolean back.
                    boolean tagState = (boolean) holder.growUpMoreText.getTag();
                    holder.growUpAdapter.setItems(tagState ? growthTasks : growthTasks.subList(0, 5));
                    holder.updateMoreText(holder.growUpMoreText, tagState);
                    holder.growUpMoreText.setVisibility(View.VISIBLE);
                    // The listener captures this bind's growthTasks, so a toggle adds or removes
                    // items of the list bound most recently.
                    holder.growUpMoreText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleGrowthTasks(holder, growthTasks, view);
                        }
                    });
                } else {
                    holder.growUpAdapter.setItems(growthTasks);
                    holder.growUpMoreText.setVisibility(View.GONE);
                }
            } else {
                holder.growTaskLayout.setVisibility(View.GONE);
            }

            // One read of the tag drives both the daily list length and whether the extra tasks
            // are shown.
            boolean tagState = (boolean) holder.normalMoreText.getTag();
            // Extra tasks go to moreAdapter whenever there are any; setTaskVisibility alone
            // decides whether they appear.
            if (daily_tasks_more != null && daily_tasks_more.size() > 0) {
                holder.moreAdapter.setItems(daily_tasks_more);
            }

            // Applied before the daily check, so the extra list follows the tag even when there
            // are no daily tasks.
            holder.setTaskVisibility(tagState);
            if (daily_tasks != null && daily_tasks.size() > 0) {
                holder.normalTaskLayout.setVisibility(View.VISIBLE);
                // A toggle is offered when there are more than five daily tasks or any extra
                // tasks. For example, 3 daily and 2 extra tasks give a toggle: collapsed shows the
                // 3 and hides the extras, and expanded shows the extras too.
                if (daily_tasks.size() > 5 || (daily_tasks_more != null && daily_tasks_more.size() > 0)) {
                    if (!tagState) {
                        // Collapsed shows at most five items: 8 tasks give indices 0 to 4, and 3
                        // tasks give all 3.
                        holder.normalAdapter.setItems(daily_tasks.size() > 5 ? daily_tasks.subList(0, 5) : daily_tasks);
                    } else {
                        holder.normalAdapter.setItems(daily_tasks);
                    }
                    holder.setTaskVisibility(tagState);
                    holder.updateMoreText(holder.normalMoreText, tagState);
                    holder.normalMoreText.setVisibility(View.VISIBLE);
                    holder.normalMoreText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This captures the daily list from this bind, so items from index 5
                            // on come from the data now shown.
                            toggleDailyTasks(daily_tasks, holder, view);
                        }
                    });
                } else {
                    holder.normalAdapter.setItems(daily_tasks);
                    holder.normalMoreText.setVisibility(View.GONE);
                }
            } else {
                holder.normalTaskLayout.setVisibility(View.GONE);
            }

            List<UnderstandDegreeModel.MallGoods> mallGoodsArray = catFactoryModel.model.mall_goods;
            // The shop section shows only when there is at least one item of goods.
            if (null != mallGoodsArray && mallGoodsArray.size() > 0) {
                holder.catFoodShopLayout.setVisibility(View.VISIBLE);
                holder.shopAdapter.setItems(catFactoryModel.model.mall_goods);
            } else {
                holder.catFoodShopLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Defers restoreScrollPosition to a later pass of the scroll view's message queue instead of
     * running it inside the strip's callback.
     */
    private static void postRestoreScroll(final CatFactoryViewHolder holder, final int pos) {
        holder.scrollView.post(new Runnable() {
            @Override
            public void run() {
                restoreScrollPosition(holder, pos);
            }
        });
    }

    /**
     * A null tag on the scroll view means the position has not been restored yet. Only the first
     * call scrolls; later binds leave the user's own scroll alone. CatFactoryBoundEvent is passed on every
     * call.
     */
    private static void restoreScrollPosition(CatFactoryViewHolder holder, int pos) {
        //保存标签状态
        if(null == holder.scrollView.getTag()){
            // pos is used as the horizontal offset; the vertical offset stays 0.
            holder.scrollView.scrollTo(pos, 0);
            // Nothing here clears the tag, so a recycled holder never scrolls to a new position
            // again.
            holder.scrollView.setTag(Boolean.TRUE);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new CatFactoryBoundEvent());
    }

    /**
     * Reached only for lists longer than ten, so subList(5, size) always has at least six items.
     * Expanding appends items 5 onward after the five shown, and collapsing removes them. For
     * example, with 12 tasks, expanding adds indices 5 to 11 and collapsing removes those seven.
     */
    private static void toggleGrowthTasks(CatFactoryViewHolder holder, List growthTasks, View view) {
        // If the tag is not a Boolean, the click does nothing, not even the analytics event.
        if (view.getTag() instanceof Boolean) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), " 首页-猫粮工厂-成长任务-更多");
            boolean expanded = (boolean) view.getTag();
            if (!expanded) {
                holder.growUpAdapter.addItems(growthTasks.subList(5, growthTasks.size()));
            } else {
                holder.growUpAdapter.removeItems(growthTasks.subList(5, growthTasks.size()));
            }
            // The tag changes after the adapter does, so the next bind rebuilds the same state.
            view.setTag(!expanded);
            holder.updateMoreText(holder.growUpMoreText, !expanded);
        }
    }


    /**
     * Reached when there are more than five daily tasks or any extra tasks. Items from index 5 on
     * move only in the first case, while the extra list and the label follow the new state either
     * way. For example, 4 daily tasks plus extras leave the adapter untouched and only show or
     * hide the extras.
     */
    private static void toggleDailyTasks(List daily_tasks, CatFactoryViewHolder holder, View view) {
        if (view.getTag() instanceof Boolean) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-日常任务-更多");
            // Despite its name, hasImportant holds the current expanded state read from the tag.
            boolean hasImportant = (boolean) view.getTag();
            if (daily_tasks.size() > 5) {
                if (!hasImportant) {
                    holder.normalAdapter.addItems(daily_tasks.subList(5, daily_tasks.size()));
                } else {
                    holder.normalAdapter.removeItems(daily_tasks.subList(5, daily_tasks.size()));
                }
            }
            holder.setTaskVisibility(!hasImportant);
            holder.updateMoreText(holder.normalMoreText, !hasImportant);
            view.setTag(!hasImportant);
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. mActivity is passed
     * on to the two task adapters.
     */
    public static CatFactoryViewHolder createViewHolder(ViewGroup viewGroup, Activity mActivity) {
        CatFactoryViewHolder holder = new CatFactoryViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.cat_factory_sing_in_layout, viewGroup, false), mActivity);
        return holder;
    }

    public static class CatFactoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * One Handler serves every holder. Tasks are removed by instance, so one holder's
         * removeCallbacks never cancels another holder's task.
         */
        public static Handler bannerHandler = new Handler();

        CatFoodAdapter shopAdapter;
        /**
         * normalAdapter and growUpAdapter share one class and differ only in the boolean flag
         * passed at construction.
         */
        GrowTaskAdapter normalAdapter;
        GrowTaskAdapter growUpAdapter;
        /**
         * Holds the extra daily tasks, shown or hidden together with titleMoreText.
         */
        MoreTaskAdapter moreAdapter;

        BannerPagerAdapter bannerAdapter;
        RecyclerView growUpRecyclerView;
        RecyclerView normalRecyclerView;
        RecyclerView catShopRecyclerView;
        RecyclerView moreRecyclerView;

        LinearLayout catFoodShopLayout;
        LinearLayout growTaskLayout;
        LinearLayout normalTaskLayout;

        TextView titleMoreText;
        TextView growUpMoreText;
        TextView normalMoreText;
        TextView clickLookGradeText;

        ImageView titleIconView;
        ImageView helpIconView;

        RelativeLayout headLayout;

        HorizontalScrollView scrollView;
        CirclePageIndicator pageIndicator;
        CatFactorySignLinearLayout scrollLayout;

        AdViewPager viewPager;
        /**
         * The task holds its holder only through a WeakReference, so a pending post does not hold
         * a strong reference to the holder.
         */
        private BannerScrollTask bannerScrollTask = new BannerScrollTask(this);
        MeasureCircleViewGroup bannerView;

        public CatFactoryViewHolder(View rootView, Activity mActivity) {
            super(rootView);

            // The click handlers look up their own views by id, so they do not depend on findViews
            // having run.
            bindClickListeners(rootView);
            findViews(rootView);

            // The adapters start with null data, and bind fills them later through setItems.
            shopAdapter = new CatFoodAdapter(rootView.getContext(), null);
            growUpAdapter = new GrowTaskAdapter(mActivity, null, true);
            normalAdapter = new GrowTaskAdapter(mActivity, null, false);
            moreAdapter = new MoreTaskAdapter(rootView.getContext(), null);

            // The shop grid uses three vertical staggered columns.
            catShopRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
            catShopRecyclerView.setAdapter(shopAdapter);
            normalRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            normalRecyclerView.setAdapter(normalAdapter);
            moreRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            moreRecyclerView.setAdapter(moreAdapter);
            growUpRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            growUpRecyclerView.setAdapter(growUpAdapter);


            bannerAdapter = new BannerPagerAdapter(rootView.getContext(), new ArrayList<Ads>());

            viewPager.setAdapter(bannerAdapter);
            // Linking the indicator to the pager here lets bind attach its page change listener to
            // the indicator.
            pageIndicator.setViewPager(viewPager);

            // Both lists start collapsed, and the casts in bind depend on these tags being
            // Booleans.
            growUpMoreText.setTag(Boolean.FALSE);
            normalMoreText.setTag(Boolean.FALSE);
        }

        private void bindClickListeners(View rootView) {
            rootView.findViewById(R.id.iv_cat_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onHelpClick(view);
                }
            });

            rootView.findViewById(R.id.ll_cat_look_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLookMoreClick(view);
                }
            });

            rootView.findViewById(R.id.tv_click_look_grade).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGradeClick(view);
                }
            });
        }

        private void findViews(View rootView) {
            headLayout = (RelativeLayout) rootView.findViewById(R.id.ll_head);
            growTaskLayout = (LinearLayout) rootView.findViewById(R.id.ll_grow_task);
            growUpRecyclerView = (RecyclerView) rootView.findViewById(R.id.grow_up_recycle_view);
            titleMoreText = (TextView) rootView.findViewById(R.id.ll_title_more);
            moreRecyclerView = (RecyclerView) rootView.findViewById(R.id.more_recycle_view);
            growUpMoreText = (TextView) rootView.findViewById(R.id.tv_grow_up_more);
            normalTaskLayout = (LinearLayout) rootView.findViewById(R.id.ll_normal_task);
            normalRecyclerView = (RecyclerView) rootView.findViewById(R.id.normal_recycle_view);
            normalMoreText = (TextView) rootView.findViewById(R.id.tv_normal_more);
            catFoodShopLayout = (LinearLayout) rootView.findViewById(R.id.ll_cat_food_shop);
            catShopRecyclerView = (RecyclerView) rootView.findViewById(R.id.cat_shop_recycle_view);
            clickLookGradeText = (TextView) rootView.findViewById(R.id.tv_click_look_grade);

            bannerView = (MeasureCircleViewGroup) rootView.findViewById(R.id.ll_banner);

            scrollLayout = (CatFactorySignLinearLayout) rootView.findViewById(R.id.scroll_layout);
            scrollView = (HorizontalScrollView) rootView.findViewById(R.id.scrollView);

            viewPager = (AdViewPager) rootView.findViewById(R.id.vp_loop);
            pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);

            titleIconView = (ImageView) rootView.findViewById(R.id.iv_title);
            helpIconView = (ImageView) rootView.findViewById(R.id.iv_cat_help);

        }

        private void onHelpClick(View v) {
            showHelpDialog(v);
        }

        private void onLookMoreClick(View v) {
            openMoreWebview();
        }

        private void onGradeClick(View v) {
            openLevelPage();
        }

        /**
         * An empty url leaves the current image in place. A file already cached under the url is
         * shown from disk; otherwise ImageLoader loads the url.
         */
        private void loadIcon(String url, ImageView targetView) {
            if(TextUtils.isEmpty(url)){
                return;
            }
            File file = CatImageCache.getCachedFile(url);

            if (null != file) {
                Uri uri = Uri.fromFile(file);
                targetView.setImageURI(uri);
            } else {
                ImageLoader.getInstance().loadImageReset(targetView.getContext(), url, targetView);
            }
        }


        /**
         * When expanded, this shows the collapse label with the up icon; otherwise it shows the
         * more label with the more icon. The 4 dp padding is converted to pixels for the drawable
         * gap.
         */
        public void updateMoreText(TextView mTextView, boolean expanded) {
            if (expanded) {
                mTextView.setText("收起");
                mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mTextView.getResources().getDrawable(R.drawable.cat_factory_up_cion), null);
            } else {
                mTextView.setText("更多");
                mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mTextView.getResources().getDrawable(R.drawable.cat_factory_more_icon), null);
            }
            mTextView.setCompoundDrawablePadding(CommonUtils.dpToPxInt(4));
        }


        /**
         * A null package is a no-op. isDayTime chooses between the day and night URLs for the help
         * and title icons.
         */
        void bindIcons(boolean isDayTime, CatPackageInfo catPackage) {
            if(catPackage == null){
                return;
            }
            if (isDayTime) {
                String catHelpIcon = catPackage.dayHelpIconUrl;
                loadIcon(catHelpIcon, helpIconView);
                String titleIcon = catPackage.dayTitleIcon;
                loadIcon(titleIcon, titleIconView);
            } else {
                String catHelpIcon = catPackage.nightHelpIconUrl;
                loadIcon(catHelpIcon, helpIconView);
                String titleIcon = catPackage.nightTitleIcon;
                loadIcon(titleIcon, titleIconView);
            }
        }

        /**
         * Logs the analytics event, then routes to the webview path with AppConfig.catMallUrl as
         * its url extra.
         */
        void openMoreWebview(){
            AnalyticsTracker.trackEvent(
                    App.getAppInstance().getApplicationContext(), "首页-猫粮工厂-查看更多");

            ARouter.getInstance().build("/used/product/webview")
                    .withString("url", AppConfig.catMallUrl).navigation();
        }

        void showHelpDialog(View v) {
            new SignRuleDialog(v.getContext()).show();
        }

        /**
         * Logs the analytics event, then routes to the cat level page.
         */
        void openLevelPage() {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                    "首页-猫粮工厂-" + "等级技能");

            ARouter.getInstance().build("/integral/mine/cat/level").navigation();
        }

        /**
         * The extra-task title and its list always appear or disappear together.
         */
        void setTaskVisibility(boolean b) {
            if(b){
                titleMoreText.setVisibility(View.VISIBLE);
                moreRecyclerView.setVisibility(View.VISIBLE);
            }else{
                titleMoreText.setVisibility(View.GONE);
                moreRecyclerView.setVisibility(View.GONE);
            }
        }


        private static class BannerScrollTask implements Runnable {

            WeakReference<CatFactoryViewHolder> holderRef;

            public BannerScrollTask(CatFactoryViewHolder holder) {
                this.holderRef = new WeakReference<CatFactoryViewHolder>(holder);
            }

            @Override
            public void run() {
                if (null == holderRef.get()) {
                    return;
                }
                if (holderRef.get().viewPager != null) {
                    PagerAdapter adapter = holderRef.get().viewPager.getAdapter();
                    // With no adapter, count falls back to 1, so page 0 counts as the last page
                    // and the pager stays on 0.
                    int count = adapter != null ? adapter.getCount() : 1;
                    // Moves forward one page and wraps from the last page to the first. For
                    // example, with 4 pages, page 3 goes to 0 and page 1 goes to 2.
                    int position = holderRef.get().viewPager.getCurrentItem() == count - 1 ? 0 : holderRef.get().viewPager.getCurrentItem() + 1;
                    holderRef.get().viewPager.setCurrentItem(position);
                }
                // Re-posts itself so the pager keeps advancing every 3000 ms. If the holder has
                // been collected since the check above, holderRef.get() returns null, and the
                // catch stops the loop with a stack trace instead of crashing.
                try {
                    bannerHandler.removeCallbacks(holderRef.get().bannerScrollTask);
                    bannerHandler.postDelayed(holderRef.get().bannerScrollTask, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
