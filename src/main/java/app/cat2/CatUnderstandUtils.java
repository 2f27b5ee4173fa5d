/*
 * Builds and runs the header card of a cat-feeding screen: a RecyclerView holder that shows an
 * animated cat, collectible food balls, a points total, a level bar and day or night themed
 * controls. bindHead is the entry point. It stores the model, calls setupLayout to rebuild the
 * weight tables from the saved package, calls applyTheme to recolor, then fills in text, the
 * background and the food queue. The idle cat loops through GIFs picked by a weighted random draw
 * in createGifDrawable. A tap plays a touch clip and collecting food plays a collect clip; each
 * returns to the idle loop through animation listeners. Images come from the package cache first,
 * then from bundled drawables or network loads.
 */
package app.cat2;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.BaseResponse;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cat.CatApi;
import cat.CatImageCache;
import model.CatFactoryHeader;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;
import org.c2h4.afei.beauty.minemodule.cat.CatDataEngine;
import org.c2h4.afei.beauty.minemodule.cat.CatFoodContainer;
import org.c2h4.afei.beauty.minemodule.cat.MarqueeTextView;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.GifCache;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.CatFactoryDisappearHintView;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Static helpers plus one nested holder that keeps all per-card state.
 */
public class CatUnderstandUtils {

    /**
     * View-tag key on catGif for a Boolean that is true while a collect animation is running.
     * onCollectStart sets it and returns early while it is set. onGifFrameReady and
     * playTouchAnimation clear it.
     */
    public static int          GIF_TAG_KEY = 0xE0000000;

    /**
     * Draws a random integer in [0, totalWeight) and picks the first index whose cumulative
     * threshold is greater than it; if none is, index 0 is used. Example: default weights
     * 70,10,10,10 give thresholds 70,80,90,100, so a draw of 75 picks index 1. When package URLs
     * exist, the index selects a cached file, and an uncached one falls back to bundled normal_3.
     * Otherwise indexes 0 to 3 map to bundled normal_1 to normal_4. Any IOException from decoding
     * is thrown to the caller.
     */
    public static GifDrawable createGifDrawable(List<Integer> thresholds, HashMap<Integer, String> touchUrls, int totalWeight) throws IOException {
        // 1. 生成随机权重值
        int randomWeight = (int) (Math.random() * totalWeight);

        // 2. 找到对应的区间索引
        int selectedIndex = 0;
        for (int i = 0; i < thresholds.size(); i++) {
            // Strict greater-than means a draw equal to a threshold belongs to the next band. A
            // draw of 70 picks index 1, not 0.
            if (thresholds.get(i) > randomWeight) {
                selectedIndex = i;
                break;
            }
        }

        // 3. 创建对应的GifDrawable
        if (touchUrls != null && !touchUrls.isEmpty()) {
            // touchUrls keys run 0..n-1 in the same order as thresholds, because setupLayout fills
            // both in one loop, so selectedIndex always points at the matching clip.
            File file = CatImageCache.getCachedFile(touchUrls.get(selectedIndex));
            if (file == null) {
                return new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_normal_3);
            }
            return new GifDrawable(file);
        } else {
            // Four bundled clips match the four entries of defaultWeights. Any other index shows
            // normal_1.
            switch (selectedIndex) {
                case 0:
                    return new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_normal_1);
                case 1:
                    return new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_normal_2);
                case 2:
                    return new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_normal_3);
                case 3:
                    return new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_normal_4);
                default:
                    return new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_normal_1);
            }
        }
    }

    /**
     * Holder for the header card. It caches its views, the weight tables for the idle draw and the
     * loaded package, and it drives the cat animation state machine.
     */
    public static class UnderstandHeadHolder extends RecyclerView.ViewHolder {

        CatFactoryDisappearHintView disappearHintView;
        CatCircleImage              avatar;
        TextView                    nickName;
        GifImageView                bgImage;
        GifImageView                catGif;
        CatFoodContainer            foodContainer;
        View                        clickView;
        TextView                    foodSumText;
        TextView                    ageText;
        TextView                    levelText;
        View                        levelView;
        MarqueeTextView             marqueeText;
        TextView                    methodText;
        ImageView                   methodIcon;
        ImageView                   packageIcon;
        TextView                    packageHintText;
        ImageView                   editIcon;
        ImageView                   signIcon;

        /**
         * First idle drawable, created in setupLayout before any weighted draw has been made.
         */
        private GifDrawable              catDrawable;
        /**
         * Listener last attached to the touch drawable. It is removed before other clips are shown
         * so that a cached touch drawable does not call a stale callback when it is reused.
         */
        private AnimationListener        touchListener;

        /**
         * Shared GifCache keyed by resource id or file path. Because the touch drawable is reused
         * from here, playTouchAnimation can compare drawables by identity.
         */
        private GifCache imageCache = GifCache.Companion.getInstance();
        /**
         * Counts completed loops of the collect animation. It is reset to 0 when a collect or a
         * tap starts, and read in onGifFrameReady to allow two loops.
         */
        private volatile int        frameCount  = 0;

        /**
         * Idle clip URLs keyed by band index. It is filled only when the package is fully cached,
         * and an empty map means bundled clips are used.
         */
        private HashMap<Integer, String> touchUrls = new HashMap<>();
        /**
         * Package download URLs by index. The code shown checks only whether the map is empty,
         * which chooses package food balls over bundled ones.
         */
        private HashMap<Integer, String> downloadUrls = new HashMap<>();
        /**
         * Running sums of the band weights. The last entry equals totalWeight, which is the range
         * for the random draw.
         */
        private List<Integer> thresholds = new ArrayList<>();
        private int totalWeight = 0;
        /**
         * Points total shown as "Ng". bindHead seeds it from model.mPoints, and each successful
         * collect adds that item's gainPoints.
         */
        private int foodWeight;
        public boolean dayTime;//true 是白天，false 是夜晚
        private UnderstandDegreeModel model;

        /**
         * Weights of the four bundled idle clips, summing to 100, so normal_1 plays about 70
         * percent of the time.
         */
        Integer[] defaultWeights = new Integer[] {70, 10, 10, 10};

        /**
         * Package read from AppPreferences on every setupLayout. When it is null, every image and
         * color falls back to bundled defaults.
         */
        private CatPackageInfo packageInfo;

        /**
         * Only view ids are used for the click bindings, so binding listeners before caching the
         * fields is harmless.
         */
        public UnderstandHeadHolder(View itemView) {
            super(itemView);
            bindClickListeners(itemView);
            findViews(itemView);
        }

        /**
         * 绑定所有控件的点击监听器
         */
        private void bindClickListeners(View itemView) {
            itemView.findViewById(R.id.rl_package_list).setOnClickListener(this::onPackageListClick);
            itemView.findViewById(R.id.rl_warehouse).setOnClickListener(this::onWarehouseClick);
            itemView.findViewById(R.id.rl_update_entrance).setOnClickListener(this::onLevelClick);
            itemView.findViewById(R.id.ll_edit_container).setOnClickListener(this::onEditClick);
            // The nickname, the avatar and the edit container all open the same adopt page.
            itemView.findViewById(R.id.ll_nick).setOnClickListener(this::onNickClick);
            itemView.findViewById(R.id.iv_avatar).setOnClickListener(this::onAvatarClick);
        }

        /**
         * 初始化所有控件引用
         */
        private void findViews(View itemView) {
            disappearHintView = itemView.findViewById(R.id.cat_diasppear_hint_view);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            foodContainer = itemView.findViewById(R.id.cat_container);
            bgImage = itemView.findViewById(R.id.iv_bg);
            catGif = itemView.findViewById(R.id.gif_cat);
            clickView = itemView.findViewById(R.id.cat_click);
            ageText = itemView.findViewById(R.id.tv_nick_age);
            levelText = itemView.findViewById(R.id.tv_level);
            levelView = itemView.findViewById(R.id.level);
            marqueeText = itemView.findViewById(R.id.tv_marquee);
            foodSumText = itemView.findViewById(R.id.tv_cat_food_sum_goal);
            methodText = itemView.findViewById(R.id.tv_method);
            methodIcon = itemView.findViewById(R.id.img_method);
            packageIcon = itemView.findViewById(R.id.ig_package_list_icon);
            packageHintText = itemView.findViewById(R.id.package_hint_title);
            signIcon = itemView.findViewById(R.id.cat_sign);
            editIcon = itemView.findViewById(R.id.cat_edit);

        }

        private void onLevelClick(View v) {
            openLevelPage();
        }

        private void onPackageListClick(View v) {
            openPackageList();
        }

        private void onWarehouseClick(View v) {
            openWelfarePage();
        }

        private void onAvatarClick(View v) {
            openAdoptPage();
        }

        private void onNickClick(View v) {
            openAdoptPage();
        }

        private void onEditClick(View v) {
            openAdoptPage();
        }

        /**
         * Callback that foodContainer calls through setPassValueListener to fill one food item
         * view. The data comes from the view tag 0xFC000000, the same key onCollectStart reads,
         * and an untagged view is left as it is.
         */
        private void bindFoodItem(View v) {
            UnderstandDegreeModel.GainedPointsUser pointsUser = (UnderstandDegreeModel.GainedPointsUser) v.getTag(0xFC000000);
            if (pointsUser == null){
                return;
            }
            // Package ball images are used only when the package has download URLs and is loaded;
            // otherwise setCatFoodBall picks a bundled ball. A missing model counts as daytime.
            if (downloadUrls.isEmpty() || packageInfo == null){
                setCatFoodBall(pointsUser.gainPoints, (ImageView) v.findViewById(R.id.iv_cat_food));
            }else {
                loadPackageImages(model==null||model.mIsDayTime, pointsUser.gainPoints, v.findViewById(R.id.iv_cat_food), packageInfo.food_img_info);
            }
            ((TextView) v.findViewById(R.id.tv_cat_food_num)).setText(String.format("+%sg", String.valueOf(pointsUser.gainPoints)));
            // Night colors apply only when a model exists and says night; otherwise daytime colors
            // are used. With no package, both labels get one fixed default color.
            if (packageInfo!=null){
                ((TextView) v.findViewById(R.id.tv_cat_food_num)).setTextColor(ColorUtil.parseColor(model!=null && !model.mIsDayTime?packageInfo.night_food_font_color:packageInfo.daytime_food_font_color));
                ((TextView) v.findViewById(R.id.tv_cat_food_desc)).setTextColor(ColorUtil.parseColor(model!=null && !model.mIsDayTime? packageInfo.night_food_font_color:packageInfo.daytime_food_font_color));
            }else {
                ((TextView) v.findViewById(R.id.tv_cat_food_num)).setTextColor(ColorUtil.parseColor("#FF249090"));
                ((TextView) v.findViewById(R.id.tv_cat_food_desc)).setTextColor(ColorUtil.parseColor("#FF249090"));
            }
            ((TextView) v.findViewById(R.id.tv_cat_food_desc)).setText(pointsUser.dueSoon ? "即将消失" : pointsUser.name);
            // The disappear overlay is loaded only for items due soon and only with a package. It
            // uses the holder's dayTime field, which bindHead copies from the same
            // model.mIsDayTime.
            if(pointsUser.dueSoon&&packageInfo!=null){
                loadImage(v.findViewById(R.id.disappear),dayTime?packageInfo.dayDissapearUrl:packageInfo.nightDissapearUrl);
            }
        }


        /**
         * Completion listener of the collect clip. Each finished loop increments frameCount, and
         * while the collect flag is set the clip keeps playing until two loops are done. Example:
         * the first completion makes frameCount 1 and returns; the second makes it 2, clears the
         * flag, stops the clip and starts a weighted idle clip with the idle listener. If a tap
         * has already cleared the flag, the next completion switches at once.
         */
        private void onGifFrameReady(AnimationListener animationListener, int loopNumber) {
            frameCount += 1;
            if ((Boolean) catGif.getTag(GIF_TAG_KEY) && frameCount < 2) {
                return;
            }
            catGif.setTag(GIF_TAG_KEY, false);
            ((GifDrawable) catGif.getDrawable()).stop();
            try {
                GifDrawable gifDrawable = createGifDrawable(thresholds, touchUrls, totalWeight);
                catGif.setImageDrawable(gifDrawable);
                gifDrawable.addAnimationListener(animationListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        /**
         * Completion listener of the touch clip. It detaches touchListener from the shown drawable
         * and stops it, then draws an idle clip. A clip with one frame or fewer is dropped and
         * handed to playGifWhenReady, which keeps retrying.
         */
        private void showCatGif(AnimationListener animationListener, int loopNumber){
            ((GifDrawable) catGif.getDrawable()).removeAnimationListener(touchListener);
            ((GifDrawable) catGif.getDrawable()).stop();
            try {
                GifDrawable gifDrawable = createGifDrawable(thresholds, touchUrls, totalWeight);
                // Only a clip with several frames is shown directly. Otherwise playGifWhenReady
                // makes a fresh random draw.
                if (gifDrawable.getNumberOfFrames()>1){
                    catGif.setImageDrawable(gifDrawable);
                    gifDrawable.addAnimationListener(animationListener);
                }else {
                    playGifWhenReady(animationListener);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Plays the touch clip for a tap. Resetting frameCount and clearing the collect flag lets
         * a tap interrupt a collect animation. The package touch file is used only when package
         * idle clips are active and the touch file is cached; otherwise the bundled touch clip is
         * used. Either way the drawable comes from GifCache, so repeated taps get the same
         * instance.
         */
        private void playTouchAnimation(AnimationListener animationListener, View v){
            frameCount = 0;
            catGif.setTag(GIF_TAG_KEY, false);
            GifDrawable curDrawable = (GifDrawable) catGif.getDrawable();
            GifDrawable newDrawable = null;
            try {
                if (!touchUrls.isEmpty() && packageInfo != null && CatImageCache.getCachedFile(packageInfo.touch_img_url) != null) {
                    File file = CatImageCache.getCachedFile(packageInfo.touch_img_url);
                    if (file == null) {
                        GifDrawable drawable = imageCache.get(R.drawable.catdecorate_default_action_touch);
                        if(drawable==null){
                            drawable = new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_touch);
                            imageCache.put(R.drawable.catdecorate_default_action_touch, drawable);
                        }
                        newDrawable = drawable;
                    }else {
                        GifDrawable drawable = imageCache.get(file.getAbsolutePath());
                        if(drawable==null){
                            drawable = new GifDrawable(file);
                            imageCache.put(file.getAbsolutePath(), drawable);
                        }
                        newDrawable = drawable;
                    }

                } else {
                    GifDrawable drawable = imageCache.get(R.drawable.catdecorate_default_action_touch);
                    if(drawable==null){
                        drawable = new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_touch);
                        imageCache.put(R.drawable.catdecorate_default_action_touch, drawable);
                    }
                    newDrawable = drawable;
                }

                // 只有静态资源改变的时候才更换资源
                if (!(curDrawable == newDrawable)) {
                    curDrawable.stop();
                    // Both the previous touch listener and the incoming one are removed before the
                    // add, so the cached drawable ends up with exactly one listener.
                    newDrawable.removeAnimationListener(touchListener);
                    newDrawable.removeAnimationListener(animationListener);
                    newDrawable.addAnimationListener(animationListener);
                    touchListener = animationListener;
                    catGif.setImageDrawable(newDrawable);
                }
                // Rewinds to the first frame in both branches, so every tap restarts the touch
                // clip from the beginning.
                newDrawable.reset();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }



        /**
         * Stops the current clip and draws a weighted idle clip. A clip with several frames gets
         * the listener and is shown. Otherwise the method reposts itself on catGif every 200 ms,
         * making a new random draw each time. The idle listener calls this on every completion,
         * which keeps the random loop going.
         */
        public void playGifWhenReady(AnimationListener animationListener) {
            ((GifDrawable) catGif.getDrawable()).stop();
            try {
                GifDrawable gifDrawable = createGifDrawable(thresholds, touchUrls, totalWeight);
                if (gifDrawable.getNumberOfFrames() > 1) {
                    // The listener is attached before the drawable is shown, so the first
                    // completion is not missed.
                    gifDrawable.addAnimationListener(animationListener);
                    // GIF资源准备好了，现在可以播放
                    catGif.setImageDrawable(gifDrawable);
                } else {
                    catGif.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playGifWhenReady(animationListener);
                        }
                    }, 200);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * A null model is ignored, so the last model stays in place.
         */
        public void setModel(UnderstandDegreeModel model) {
            if(model==null){
                return;
            }
            this.model = model;
        }

        /**
         * Recolors the card for day or night from the package. Without a model or a package it
         * returns and leaves the layout defaults. The top texts, the edit and strategy icons, the
         * marquee and the avatar border all share the top font color for the current time of day.
         */
        public void applyTheme(UnderstandDegreeModel model) {
            if (model==null || packageInfo==null){
                return;
            }
            // 积分展板
            loadImage(signIcon, model.mIsDayTime?packageInfo.daytime_points_board_img_url:packageInfo.night_points_board_img_url);
            foodSumText.setTextColor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_points_board_font_color:packageInfo.night_points_board_font_color));
            loadImage(packageIcon,model.mIsDayTime?packageInfo.daytime_entrance_img_url:packageInfo.night_entrance_img_url);
            // 领养猫猫按钮
            nickName.setTextColor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
            // Tints a fresh vector instance. If create returns null, the icon keeps its layout
            // image.
            VectorDrawableCompat drawable = VectorDrawableCompat.create(editIcon.getResources(), R.drawable.ic_home_catknow_icon_editcat, editIcon.getContext().getTheme());
            if (drawable != null) {
                drawable.setTint(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
                editIcon.setImageDrawable(drawable);
            }
            // 文字
            ageText.setTextColor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
            levelText.setTextColor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
            methodText.setTextColor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
            VectorDrawableCompat light = VectorDrawableCompat.create(methodIcon.getResources(), R.drawable.ic_home_catknow_btn_strategy, methodIcon.getContext().getTheme());
            if (light != null) {
                light.setTint(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
                methodIcon.setImageDrawable(light);
            }
            marqueeText.setTextColor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
            avatar.setBoldcolor(ColorUtil.parseColor(model.mIsDayTime?packageInfo.daytime_top_font_color:packageInfo.night_top_font_color));
        }

        /**
         * Opens the adopt route through ARouter with no extras.
         */
        void openAdoptPage() {
            ARouter.getInstance().build("/integral/cat/adopt").navigation();
        }

        void openLevelPage() {
            // 埋点: 首页-猫粮工厂-等级
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-猫粮工厂-等级");
            // Navigation follows the analytics event, so the event is recorded even if routing
            // fails.
            ARouter.getInstance().build("/integral/mine/cat/level").navigation();
        }

        void openWelfarePage() {
            // 埋点: 首页-猫粮工厂-猫粮福利社
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-猫粮工厂-猫粮福利社");
            // Opens the shared webview route and passes the cat mall address as the "url" extra.
            ARouter.getInstance().build("/used/product/webview").withString("url", AppConfig.catMallUrl).navigation();
        }

        void openPackageList() {
            // 埋点：首页-猫粮工厂-背景包
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-猫粮工厂-背景包");
            ARouter.getInstance().build("/integral/mine/package/list").navigation();
            // Hides the new-package hint once the list is opened. bindHead sets its visibility
            // again on the next bind.
            packageHintText.setVisibility(View.GONE);
        }

        /**
         * Resets per-bind state and must run before applyTheme, which needs the packageInfo loaded
         * here. It sizes views from the screen width, rebuilds the weight bands, adds ten food
         * item views, starts the first idle clip and wires up collect and tap handling. Clearing
         * the maps and bands first stops a rebind from adding to the previous tables.
         */
        public void setupLayout() {
            foodSumText.getPaint().setFakeBoldText(true);

            if (!touchUrls.isEmpty()){
                touchUrls.clear();
            }
            if (!downloadUrls.isEmpty()){
                downloadUrls.clear();
            }
            if (thresholds.size()>0){
                thresholds.clear();
            }

            // The food container is a square one screen width high. Its top margin is 175dp minus
            // 40/375 of the width. For example, width 1080 gives 1080*40/375 = 115 after integer
            // division.
            foodContainer.getLayoutParams().height = CommonUtils.getScreenWidth();
            ((ViewGroup.MarginLayoutParams) foodContainer.getLayoutParams()).topMargin = CommonUtils.dpToPxInt(175) - CommonUtils.getScreenWidth() * 40 / 375;
            catGif.getLayoutParams().height = CommonUtils.getScreenWidth();
            bgImage.getLayoutParams().width = CommonUtils.getScreenWidth();
            // Background height is width times 1.6; for example, 1080 gives 1728. The next line's
            // margin, 175dp + 1080 - 1728, is negative, so the image's bottom edge sits at 175dp
            // plus one screen width.
            bgImage.getLayoutParams().height =  (int) (CommonUtils.getScreenWidth() * 120 / 75.f);
            ((ViewGroup.MarginLayoutParams) bgImage.getLayoutParams()).topMargin = CommonUtils.dpToPxInt(175) + CommonUtils.getScreenWidth() - CommonUtils.getScreenWidth() * 120 / 75;
            // Cleared here and then set from model.mPoints by bindHead after this call.
            foodWeight = 0;
            // 权重区间每次重新累计
            totalWeight = 0;

            packageInfo = AppPreferences.getCatPackage();

            // Download URLs are copied in list order with keys 0..n-1.
            if (packageInfo!=null&&packageInfo.downloads!=null&&packageInfo.downloads.size()>0){
                for (int i = 0; i < packageInfo.downloads.size(); i++) {
                    downloadUrls.put(i,packageInfo.downloads.get(i));
                }
            }
            // Package idle clips are used only when every package image is cached. A package with
            // no normal images also uses the defaults. Example: package weights 50,30,20 give
            // thresholds 50,80,100, totalWeight 100 and touchUrls keys 0..2.
            if (packageInfo!=null&&CatImageCache.isAllImagesCached(packageInfo)){
                if (packageInfo==null || packageInfo.normal_img_info ==null || packageInfo.normal_img_info.size()<=0){
                    for (int i = 0; i < defaultWeights.length; i++) {
                        totalWeight += defaultWeights[i];
                        thresholds.add(totalWeight);
                    }
                }else {
                    for (int i = 0; i < packageInfo.normal_img_info.size(); i++) {
                        CatPackageInfo.NormalImage normalImage = packageInfo.normal_img_info.get(i);
                        touchUrls.put(i,normalImage.imgUrl);
                        totalWeight += normalImage.weight;
                        thresholds.add(totalWeight);
                    }
                }
            }else {
                for (int i = 0; i < defaultWeights.length; i++) {
                    totalWeight += defaultWeights[i];
                    thresholds.add(totalWeight);
                }
            }

            // Each food item view is filled by bindFoodItem when the container passes it back.
            foodContainer.setPassValueListener(this::bindFoodItem);

            // 清空原有图片
            foodContainer.removeAllViews();
            // A fixed set of ten item views, each with a 50dp square center-cropped ball image.
            for (int i = 0; i < 10; i++) {
                View item = LayoutInflater.from(foodContainer.getContext()).inflate(R.layout.layout_cat_food_item, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(CommonUtils.dpToPxInt(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                item.findViewById(R.id.root).setLayoutParams(params);
                ImageView img = item.findViewById(R.id.iv_cat_food);
                img.getLayoutParams().height = CommonUtils.dpToPxInt(50);
                img.getLayoutParams().width = CommonUtils.dpToPxInt(50);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                foodContainer.addView(item);
            }

            // Idle loop listener. Each completion passes this same listener to playGifWhenReady,
            // so random idle clips keep following each other.
            AnimationListener animationListener = new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    playGifWhenReady(this); // 递归调用以保持轮播
                }
            };

            // 领取食物的动画回调
            AnimationListener catActListener = (loopNumber) -> onGifFrameReady(animationListener, loopNumber);
            try {
                // The first idle clip is always bundled normal_2, whatever the weights. A missing
                // resource finishes the top activity.
                catDrawable = new GifDrawable(Utils.getApp().getResources(), R.drawable.catdecorate_default_action_normal_2);
                catDrawable.addAnimationListener(animationListener);
                catGif.setImageDrawable(catDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException ne){
                ActivityUtils.getTopActivity().finish();
            }

            // Collect handling: the request is sent first, and the animation change follows unless
            // a collect animation is already playing.
            foodContainer.setCollectAction(new CatFoodContainer.CollectListener() {
                @Override
                public void onCollectStart(View v) {
                    // Reads the same view tag that bindFoodItem reads to find whose points are
                    // being collected.
                    UnderstandDegreeModel.GainedPointsUser gainedPointsUser = (UnderstandDegreeModel.GainedPointsUser) v.getTag(0xFC000000);
                    // 向服务器发送领取请求
                    CatApi.gatherPoints(gainedPointsUser.userId, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            // 埋点: 首页-猫粮工厂-气泡-点击收取
                            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-猫粮工厂-气泡-点击收取");
                            // The total grows only on a successful response. Errors leave both the
                            // total and the label unchanged.
                            foodWeight = foodWeight + gainedPointsUser.gainPoints;
                            foodSumText.setText(foodWeight + "g");
                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onError() {
                        }
                    });


                    // A second collect during the collect animation still sends its request but
                    // does not restart the clip.
                    if (catGif.getTag(GIF_TAG_KEY) != null && (boolean) catGif.getTag(GIF_TAG_KEY)) {
                        return;
                    }
                    // Clears the loop counter so onGifFrameReady allows two loops of the new
                    // collect clip.
                    frameCount =0;
                    try {
                        catGif.setTag(GIF_TAG_KEY, true);
                        ((GifDrawable) catGif.getDrawable()).removeAnimationListener(touchListener);
                        ((GifDrawable) catGif.getDrawable()).stop();
                        GifDrawable newDrawable;
                        // A package collect clip is tried only when package idle clips are active.
                        // Otherwise, or when its file is not cached, the bundled collect clip is
                        // used.
                        if (!touchUrls.isEmpty() && packageInfo != null ) {
                            File file = CatImageCache.getCachedFile(packageInfo.collect_img_url);
                            if (file == null) {
                                newDrawable = new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_collect);
                            }else {
                                newDrawable = new GifDrawable(file);
                            }
                        } else {
                            newDrawable = new GifDrawable(App.getAppInstance().getResources(), R.drawable.catdecorate_default_action_collect);
                        }
                        catGif.setImageDrawable(newDrawable);
                        // catActListener sends each completion to onGifFrameReady, which counts
                        // loops before returning to idle.
                        newDrawable.addAnimationListener(catActListener);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCollectEnd(View view) {
                }
            });

            // 点击猫的动画回调
            AnimationListener touchAnim = (loopNumber) -> showCatGif(animationListener, loopNumber);
            // A tap on the overlay plays the touch clip. touchAnim then calls showCatGif to return
            // to the idle loop.
            clickView.setOnClickListener(v -> playTouchAnimation(touchAnim, v));
        }
    }

    /**
     * Binds a header to the holder. A null header or model hides the card. The order matters:
     * dayTime and the model are set first, setupLayout then loads packageInfo, and applyTheme uses
     * it. After that the food queue, points, background, texts, package hint and disappear hint
     * are filled in.
     */
    public static void bindHead(CatFactoryHeader t, UnderstandHeadHolder holder) {

        if (t == null || t.model == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        UnderstandDegreeModel model = t.model;
        holder.dayTime = model.mIsDayTime;
        holder.setModel(model);
        holder.setupLayout();
        holder.applyTheme(model);

        // A new queue on each bind holds the gained-food items that the container shows.
        CatDataEngine<UnderstandDegreeModel.GainedPointsUser> catDataEngine = new CatDataEngine<>();
        if (model.mGainFood!=null&&model.mGainFood.datas!=null){
            catDataEngine.enqueueAll(model.mGainFood.datas);
        }
        holder.foodContainer.setCatDataEngine(catDataEngine);

        // Replaces the zero that setupLayout left, so the total starts from the server's points.
        holder.foodWeight = model.mPoints;

        // 加载背景
        String url = "";
        // The background URL follows the time of day. Without a package it stays empty.
        if (holder.packageInfo!=null){
            if (model.mIsDayTime){
                url = holder.packageInfo.daytime_bg_img_url;
            }else {
                url =  holder.packageInfo.night_bg_img_url;
            }
        }
        // A cached background file is shown first. Otherwise the bundled day background is shown,
        // and Glide loads the URL over it when the URL is not empty.
        File backGroundFile = CatImageCache.getCachedFile(url);
        Uri uri = null;
        if (backGroundFile!=null) {
            uri = Uri.fromFile(backGroundFile);
        }
        if (backGroundFile!=null && uri!=null){
            holder.bgImage.setImageURI(uri);
        }else {
            // Setting the bundled image first keeps a background visible while Glide loads.
            holder.bgImage.setImageResource(R.drawable.catdecorate_default_background_day);
            if (TextUtils.isEmpty(url)){
                holder.bgImage.setImageResource(R.drawable.catdecorate_default_background_day);
            }else {
                Glide.with(holder.bgImage).load(url).into(holder.bgImage);
            }
        }

        holder.foodSumText.setText(holder.foodWeight+"g");

        ImageLoader.getInstance().loadImageReset(holder.avatar.getContext(), model.mCat.avatarUrl, holder.avatar);

        holder.nickName.setText(model.mCat.nickname);
        holder.ageText.setText("喵龄：" + model.mCat.age);

        holder.levelText.setText("Lv." + model.mLevel);
        // Progress bar width is 100dp times the upgrade rate. For example, rate 0.35 with 100dp =
        // 300px gives 105px.
        holder.levelView.getLayoutParams().width = (int) (CommonUtils.dpToPxInt(100) * model.mLevelUpgadeRate);

        // Padding spaces around the hint separate the repeats when the marquee scrolls.
        holder.marqueeText.setText("  " + model.mLevelHint + "        ");

        // 展示背景包提示
        List<UnderstandDegreeModel.BgPackTip> bgPacksTips = model.bgPacksTips;
        // Only the first tip can be shown, and only if AppPreferences has not marked its userId as
        // shown. The whole list is then passed to saveCatHintIds.
        if (bgPacksTips != null && bgPacksTips.size()>0) {
            if (bgPacksTips.get(0)!=null && !AppPreferences.isCatHintShown(bgPacksTips.get(0).userId)) {
                holder.packageHintText.setText(bgPacksTips.get(0).content);
                holder.packageHintText.setVisibility(View.VISIBLE);
            }else {
                holder.packageHintText.setVisibility(View.GONE);
            }
            AppPreferences.saveCatHintIds(bgPacksTips);
        }

        // The MMKV "disappear" flag defaults to false, so the disappear hint stays visible until
        // something stores true.
        boolean isItemClick = MMKV.defaultMMKV().getBoolean("disappear", false);
        if (isItemClick){
            holder.disappearHintView.setVisibility(View.GONE);
        }else {
            holder.disappearHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks every food image range [min, max) against the weight and loads the day or night ball
     * URL for each match. A cached file is shown by URI; otherwise ImageLoader loads the URL.
     * Example: weight 5 with ranges [1,5) and [5,10) matches only the second. If ranges overlap,
     * the last match is drawn last; if none match, the image is left as it is.
     */
    public static void loadPackageImages(boolean isDay, int weight, ImageView imageView, List<CatPackageInfo.FoodImage> foodImageInfo) {
        for (CatPackageInfo.FoodImage info:foodImageInfo){
            if (weight >= info.min && weight < info.max){
                File file = CatImageCache.getCachedFile(isDay?info.daytimeBallImgUrl:info.nightBallImgUrl);
                Uri uri = null;
                if (file!=null){
                    uri = Uri.fromFile(file);
                }
                if (file!=null && uri !=null){
                    imageView.setImageURI(uri);
                }else {
                    ImageLoader.getInstance().loadImageReset(imageView.getContext(), isDay?info.daytimeBallImgUrl:info.nightBallImgUrl, imageView);
                }
            }
        }
    }


    /**
     * Inflates the header layout against the parent without attaching it, so the RecyclerView adds
     * it itself.
     */
    public static UnderstandHeadHolder createHolder(ViewGroup parent, Activity activity) {
        UnderstandHeadHolder holder = new UnderstandHeadHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_understand_head, parent, false));
        return holder;
    }

    /**
     * Maps points to a bundled ball: 1 gives ball 1, 2 gives ball 2, 3 to 4 give ball 3, 5 gives
     * ball 4, and 6 to 20 give ball 5. Every other value, including 0, negatives and 21 or more,
     * gives ball 6. For example, 12 gives ball 5.
     */
    public static void setCatFoodBall(int gainPoints, ImageView imageView) {
        if (gainPoints == 1) {
            imageView.setImageResource(R.drawable.catdecorate_default_catfood_1_ball);
        } else if (gainPoints == 2) {
            imageView.setImageResource(R.drawable.catdecorate_default_catfood_2_ball);
        } else if (gainPoints >= 3 && gainPoints < 5) {
            imageView.setImageResource(R.drawable.catdecorate_default_catfood_3_ball);
        } else if (gainPoints == 5) {
            imageView.setImageResource(R.drawable.catdecorate_default_catfood_4_ball);
        } else if (gainPoints >= 6 && gainPoints < 21) {
            imageView.setImageResource(R.drawable.catdecorate_default_catfood_5_ball);
        } else {
            imageView.setImageResource(R.drawable.catdecorate_default_catfood_6_ball);
        }
    }

    /**
     * Does nothing for a null or empty URL. A cached file is shown by URI; otherwise ImageLoader
     * loads the URL into the view.
     */
    public static void loadImage(ImageView imageView, String s) {
        if (TextUtils.isEmpty(s)) return;
        File file = CatImageCache.getCachedFile(s);
        Uri uri = null;
        if (file!=null){
            uri = Uri.fromFile(file);
        }
        if (file!=null && uri !=null){
            imageView.setImageURI(uri);
        }else {
            ImageLoader.getInstance().loadImageReset(imageView.getContext(),s, imageView);
        }
    }
}
