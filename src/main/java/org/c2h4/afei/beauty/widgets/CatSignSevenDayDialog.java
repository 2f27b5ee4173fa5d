/*
 * Shows the seventh-day reward over a spinning background and passes the check-in hint on when the
 * user accepts it. bindData stores the hint as the receive text's tag and loads the unopened
 * last-day image. A tap dismisses the dialog and, if the tag holds a hint, posts it on the default
 * EventBus wrapped in a DegreeBox. The rotation starts in the constructor, and dismiss cancels it.
 */
package org.c2h4.afei.beauty.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ImageLoader;

import cat.CatImageCache;
import download.DegreeBox;
import org.greenrobot.eventbus.EventBus;

public class CatSignSevenDayDialog extends Dialog {

    private TextView receiveContentText;
    private ImageView foodImage;
    private ObjectAnimator rotateAnimator;

    public CatSignSevenDayDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        setContentView(R.layout.cat_factory_sign_seven_day_dialog_layout);
        receiveContentText = findViewById(R.id.tv_receive_content);
        foodImage = findViewById(R.id.iv_food);

        receiveContentText.setOnClickListener(this::onReceiveClick);


        // Spins iv_ration through a full turn every 15 seconds at constant speed and restarts
        // forever. It starts here, before the dialog is shown.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(findViewById(R.id.iv_ration), "rotation", 0f, 360f);
        }
        rotateAnimator.setDuration(15000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
    }

    private void onReceiveClick(View view) {
        dismiss();

        // bindData sets the tag only when it finds package info, so without that info no event is
        // posted.
        if (receiveContentText.getTag() instanceof UnderstandDegreeModel.SignHint) {
            UnderstandDegreeModel.SignHint signHint = (UnderstandDegreeModel.SignHint) receiveContentText.getTag();
            EventBus.getDefault().post(new DegreeBox(signHint));
        }
    }

    private void loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A cached file is shown straight from disk, and only a cache miss goes to ImageLoader. An
        // empty URL changes nothing.
        File cacheFile = CatImageCache.getCachedFile(url);
        if (cacheFile != null) {
            Uri imageUri = Uri.fromFile(cacheFile);
            foodImage.setImageURI(imageUri);
            return;
        }
        ImageLoader.getInstance().loadImageReset(foodImage.getContext(), url, foodImage);
    }

    public CatSignSevenDayDialog bindData(UnderstandDegreeModel.SignHint data) {
        if (data != null) {
            CatPackageInfo catPackageInfo = AppPreferences.getCatPackage();
            if(catPackageInfo != null && catPackageInfo.pointsInfo != null) {
                receiveContentText.setTag(data);
                CatPackageInfo.LastDayImages lastDayImages = catPackageInfo.pointsInfo.lastDay;
                if (lastDayImages != null) {
                    loadImage(lastDayImages.unopenedImgUrl);
                } else {
                    // When the last-day images are missing, the bundled seven-day drawable is
                    // shown instead.
                    foodImage.setImageResource(R.drawable.cat_seven_bg);
                }
            }
        }
        return this;
    }

    @Override
    public void dismiss() {
        // Cancelling stops the infinite rotation, which would otherwise keep running after the
        // window closes.
        super.dismiss();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }
}
