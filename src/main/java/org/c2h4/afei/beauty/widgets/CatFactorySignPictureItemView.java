/*
 * Picture card for one sign-in day: a reward image, a signed badge, a points label and a connector
 * line. bindPoint colours the label and line from the package config for day or night mode, sets
 * the points text and shows the badge when signed. bindSign also hides the label for an unsigned
 * day. Images go through loadImage, which prefers a locally cached file over a network load.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;

import cat.CatImageCache;

/**
 * 类描述：签到item，图片，框线，图标，文字签到积分
 */
public class CatFactorySignPictureItemView extends RelativeLayout {
    private Context context;
    private ImageView imageView;
    private ImageView signImageView;
    private TextView remarkText;
    private View lineView;

    public CatFactorySignPictureItemView(Context context) {
        super(context, null);
        this.context = context;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.cat_factory_sign_picture_layout, null);
        imageView = contentView.findViewById(R.id.iv_image_view);
        signImageView = contentView.findViewById(R.id.iv_sign);
        remarkText = contentView.findViewById(R.id.tv_remark_content);
        lineView = contentView.findViewById(R.id.view_line);
        addView(contentView);
    }

    /**
     * An empty URL returns early, so the ImageView keeps its previous picture instead of being
     * cleared.
     */
    private void loadImage(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A cached file is shown straight from disk; otherwise the shared ImageLoader fetches the
        // URL.
        File cachedFile = CatImageCache.getCachedFile(url);
        if (cachedFile != null) {
            iv.setImageURI(Uri.fromFile(cachedFile));
        } else {
            ImageLoader.getInstance().loadImageReset(iv.getContext(), url, iv);
        }
    }

    /**
     * 绑定签到积分及样式
     */
    public void bindPoint(int points, boolean sign, CatPackageInfo packageInfo, boolean isDayTime) {
        if (packageInfo != null && packageInfo.pointsInfo != null) {
            if (isDayTime) {
                loadImage(packageInfo.dayHeadSignUrl, signImageView);
            } else {
                loadImage(packageInfo.nightHeadSignUrl, signImageView);
            }

            int color;
            // Signed days use the signed label colour; unsigned ones use the same colour as the
            // day label's next-day pill.
            if (sign) {
                color = ColorUtil.parseColor(isDayTime ? packageInfo.colorDaySignPointBgColor : packageInfo.colorNightSignPointBgColor);
            } else {
                color = ColorUtil.parseColor(isDayTime ? packageInfo.dayKgBgColor : packageInfo.nightKgBgColor);
            }


            PaintDrawable paintDrawable = new PaintDrawable(color);
            paintDrawable.setCornerRadius(CommonUtils.dpToPxInt(2.0F));
            remarkText.setBackground(paintDrawable);
            int lineViewColor = ColorUtil.parseColor(isDayTime ? packageInfo.colorDayProgress : packageInfo.colornightProgress);
            lineView.setBackgroundColor(lineViewColor);

        }

        // Positive points show as, for example, "15g", and zero or less hides the label; neither
        // branch makes a hidden label visible again.
        if (points > 0) {
            remarkText.setText(String.format("%sg", String.valueOf(points)));
        } else {//不显示积分
            remarkText.setVisibility(GONE);
        }
        // The badge is only ever shown here and never hidden, so an unsigned bind leaves its
        // current visibility.
        if (sign) {//是否显示签到标签
            showSignIcon();
        }

    }

    /**
     * @param lastDay     是否是最后一天
     */

    public void bindSign(int points, boolean sign, CatPackageInfo packageInfo, boolean isDayTime, boolean lastDay) {
        // Runs the full bindPoint first, then hides the points label for an unsigned day even when
        // points are positive.
        bindPoint(points, sign, packageInfo, isDayTime);
        if (!sign) {//未签到隐藏文字
            remarkText.setVisibility(View.GONE);
        }
    }


    /**
     * 显示头部签到
     */
    public void showSignIcon() {
        signImageView.setVisibility(View.VISIBLE);
    }


    /**
     * 设置图片
     */
    public void setImageView(String url) {
        // Loads into the main picture, not the badge; an empty URL, such as one from a failed
        // reward lookup, leaves it unchanged.
        loadImage(url, imageView);
    }

    public CatFactorySignPictureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
