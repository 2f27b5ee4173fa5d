/*
 * Day label under one slot of the seven-day sign-in strip. bindDay either shows the "明日可得" pill
 * for the next day to sign, or shows the day count with no background. The pill's background and
 * the count's text colour come from the package config for day or night mode.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * 类描述：猫粮工厂签到--底部数字----不包含线段
 */
public class CatFactorySignDayNumLayout extends LinearLayout {
    private Context context;
    private TextView dayNumText;

    public CatFactorySignDayNumLayout(Context context) {
        this(context, null);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.cat_factory_bottom_num, null);
        dayNumText = view.findViewById(R.id.tv_num);
        addView(view);
    }

    /**
     * @param lastDay   是否是下一个待签到日（显示明日可得）
     * @param day       天数
     * @param info      配置
     * @param isDayTime 日夜间模式
     */
    public void bindDay(boolean lastDay, int day, CatPackageInfo info, boolean isDayTime) {
        if (lastDay) {
            dayNumText.setText("明日可得");
            dayNumText.setTextColor(ColorUtil.parseColor("#ffffff"));
            // Without config or pointsInfo, the pill keeps its text and white colour but gets no
            // background.
            if (info != null && info.pointsInfo != null) {
                String bgColor = isDayTime ? info.dayKgBgColor : info.nightKgBgColor;
                int color = ColorUtil.parseColor(bgColor);
                PaintDrawable paintDrawable = new PaintDrawable(color);
                paintDrawable.setCornerRadius(CommonUtils.dpToPxInt(9.0F));
                dayNumText.setBackground(paintDrawable);
            }
        } else {
            // For day 3 this yields "3天".
            dayNumText.setText(String.format("%s天", String.valueOf(day)));
            String dateColor = "";

            // The text colour changes only when config is present; otherwise it keeps whatever
            // colour it last had.
            if (info != null && info.pointsInfo != null) {
                if (isDayTime) {
                    dateColor = info.colorDaySignNum;

                } else {
                    dateColor = info.colornightSignNum;
                }
                dayNumText.setTextColor(ColorUtil.parseColor(dateColor));
            }
            // Clearing the background removes a pill left by an earlier call with lastDay true.
            dayNumText.setBackground(null);
        }

    }

    public CatFactorySignDayNumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
