/*
 * Shows a check-in result: the streak length, the grams gained, a tip, and an image chosen from
 * the cat package settings stored in preferences. bindData fills the texts, stores the streak in
 * continuousDays and picks the image. Tapping the receive text logs an analytics event carrying
 * that streak and closes the dialog. Only outside touches are ignored; the back key still closes
 * it.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ImageLoader;

import cat.CatImageCache;

public class CatSignDayDialog extends Dialog {
    private TextView descTitleText, numText, descText;
    private TextView receiveContentText;
    private ImageView foodImage;

    /**
     * Set only by bindData. The click handler reads it to build the event alias, so it stays 0 if
     * bindData was never given data.
     */
    public int continuousDays;

    public CatSignDayDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }

    /**
     * Linear search that returns the image URL of the first reward whose points equal the gained
     * amount. For example, gainPoints 10 against rewards with points 5 and 10 yields the second
     * reward's URL. A null or empty list, or no match, gives "", which loadImage ignores.
     */
    private String findFoodDesc(List<CatPackageInfo.SignInReward> rewards, int points) {
        if (rewards != null && rewards.size() > 0) {
            for (CatPackageInfo.SignInReward signInReward : rewards) {
                if (signInReward.points == points) {
                    return signInReward.imgUrl;
                }
            }
        }
        return "";
    }

    private void initView() {
        setContentView(R.layout.cat_factory_sign_dialog_layout);
        receiveContentText = findViewById(R.id.tv_receive_content);
        descText = findViewById(R.id.tv_des);
        numText = findViewById(R.id.tv_num);
        foodImage = findViewById(R.id.iv_food);
        descTitleText = findViewById(R.id.tv_des_title);

        receiveContentText.setOnClickListener(this::onReceiveClick);

    }

    private void onReceiveClick(View view) {
        // The alias embeds the streak, so a streak of 3 and a streak of 7 log under different
        // event names.
        AnalyticsTracker.trackEventAlias(App.getAppInstance(), "首页-猫粮工厂-连续签到" + continuousDays + "天-开心收下");
        dismiss();
    }

    /**
     * A file already in CatImageCache wins. Otherwise the URL goes to ImageLoader. An empty or
     * null url leaves the current image as is.
     */
    private void loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File cacheFile = CatImageCache.getCachedFile(url);

        Uri imageUri = null;
        if (cacheFile != null) {
            imageUri = Uri.fromFile(cacheFile);
        }
        if (cacheFile != null && imageUri != null) {
            foodImage.setImageURI(imageUri);
            return;
        }
        ImageLoader.getInstance().loadImageReset(foodImage.getContext(), url, foodImage);
    }

    public CatSignDayDialog bindData(UnderstandDegreeModel.SignHint data) {
        if (data != null) {
            continuousDays = data.days;
            descTitleText.setText(String.format("已连续签到 %s 天", String.valueOf(data.days)));
            numText.setText(String.format("获得 %sg 猫粮", String.valueOf(data.gainPoints)));
            descText.setText(data.tips);

            // With no stored package or no pointsInfo, image selection is skipped entirely and the
            // layout's image stays.
            CatPackageInfo catPackageInfo = AppPreferences.getCatPackage();
            if (catPackageInfo != null && catPackageInfo.pointsInfo != null) {
                // Day 7 uses the opened last-day image, or a bundled drawable when lastDay is
                // absent. Every other day looks up the normal rewards by the points gained.
                if (continuousDays == 7) {
                    CatPackageInfo.LastDayImages lastDayImages = catPackageInfo.pointsInfo.lastDay;
                    if (lastDayImages != null) {
                        loadImage(lastDayImages.openedImgUrl);
                    } else {
                        foodImage.setImageResource(R.drawable.cat_seven_bg);
                    }
                } else {
                    loadImage(findFoodDesc(catPackageInfo.pointsInfo.normal, data.gainPoints));
                }
            }
        }
        return this;
    }
}
