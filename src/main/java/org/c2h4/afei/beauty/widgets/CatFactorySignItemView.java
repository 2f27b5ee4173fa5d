/*
 * One segment of the sign-in progress track: a header dot, an inner centre dot, a coloured
 * progress bar and a background bar. bindState paints these from the package config for day or
 * night mode. When the day is signed, it hides the centre dot, and if it is also linked to the
 * next day it stretches the progress bar to a fixed full width. setBackgroundView is a reduced
 * form that hides the background bar.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * 类描述：猫粮工厂每一天的签到横条
 */
public class CatFactorySignItemView extends RelativeLayout {
    private Context context;
    private TextView headerText;
    private TextView progressText;
    private int progressWidth;
    private TextView headerCenterText;
    private TextView backgroundText;
    private RelativeLayout.LayoutParams progressParams;

    public CatFactorySignItemView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Full bar width of 77dp in pixels, applied when a signed segment links to the next day.
        progressWidth = CommonUtils.dpToPxInt(77.0F);
        View view = LayoutInflater.from(context).inflate(R.layout.cat_factory_sign_item_layout, null);
        headerText = view.findViewById(R.id.header);
        progressText = view.findViewById(R.id.tv_progress);
        backgroundText = view.findViewById(R.id.tv_background);
        headerCenterText = view.findViewById(R.id.header_center);
        addView(view);
        // Cached so bindState can change the width in place; the cast requires the bar's parent in
        // the inflated layout to be a RelativeLayout.
        progressParams = (LayoutParams) progressText.getLayoutParams();
    }


    /**
     * @param signed    是否签到
     * @param lastDay   是否连接到下一天（进度条铺满）
     * @param pageInfo  配置
     * @param isDayTime 白天夜间
     */

    public void bindState(boolean signed, boolean lastDay, CatPackageInfo pageInfo, boolean isDayTime) {
        // All colouring is skipped without config or pointsInfo, leaving the layout's defaults;
        // the signed handling below still runs.
        if (pageInfo != null && pageInfo.pointsInfo != null) {
            if (isDayTime) {
                int noSignColor = ColorUtil.parseColor(pageInfo.colorDayNoSignCircle);
                PaintDrawable paintDrawable = new PaintDrawable(noSignColor);
                paintDrawable.setCornerRadius(CommonUtils.dpToPxInt(4.0F));
                headerCenterText.setBackground(paintDrawable);
            } else {
                int nightNoSignColor = ColorUtil.parseColor(pageInfo.colorKnightNoSignCircle);
                PaintDrawable paintDrawable = new PaintDrawable(nightNoSignColor);
                paintDrawable.setCornerRadius(CommonUtils.dpToPxInt(4.0F));
                headerCenterText.setBackground(paintDrawable);
            }
            int progressColor;
            if (isDayTime) {
                progressColor = ColorUtil.parseColor(pageInfo.colorDayProgress);
                PaintDrawable paintDrawable = new PaintDrawable(progressColor);
                paintDrawable.setCornerRadius(CommonUtils.dpToPxInt(4.0F));
                headerText.setBackground(paintDrawable);
            } else {
                progressColor = ColorUtil.parseColor(pageInfo.colornightProgress);
                PaintDrawable paintDrawable = new PaintDrawable(progressColor);
                paintDrawable.setCornerRadius(CommonUtils.dpToPxInt(4.0F));
                headerText.setBackground(paintDrawable);
            }

            // The progress bar and header dot share one colour, so they always match for the
            // chosen mode.
            progressText.setBackgroundColor(progressColor);
            int bgColor;
            if (isDayTime) {
                bgColor = ColorUtil.parseColor(pageInfo.colorDayProgressBg);
            } else {
                bgColor = ColorUtil.parseColor(pageInfo.colorNightProgressBg);
            }
            backgroundText.setBackgroundColor(bgColor);
        }
        // For an unsigned day nothing below runs, so the centre dot and bar width keep their
        // current state.
        if (signed) {
            headerCenterText.setVisibility(GONE);
            // lastDay is true only when the caller binds this segment as the link to a later day,
            // so the bar fills the gap between the two.
            if (lastDay) {
                progressParams.width = progressWidth;
                progressText.setLayoutParams(progressParams);
            }
        }

    }

    /**
     * Hides the background bar in every case and the centre dot only when signed; it applies no
     * colours.
     */
    public void setBackgroundView(boolean signed) {
        if (signed) {
            headerCenterText.setVisibility(GONE);
        }
        backgroundText.setVisibility(GONE);
    }

    public CatFactorySignItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
