/*
 * Seven-day sign-in strip for the cat food factory. setViewData reloads the package config from
 * preferences, then binds each day's points in order through bindDay. bindDay drives three child
 * views per day: a track segment, a picture card and a day label. Each bound day also calls
 * notifyScroll, which sends the OnScrollListener an offset that brings the latest signed day into
 * view. The config field must be set before bindDay runs, because the children read colours and
 * images from it.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * 类描述：猫粮工厂签到布局
 */
public class CatFactorySignLinearLayout extends LinearLayout {
    private Context context;
    private CatFactorySignPictureItemView pictureItemOne;
    private CatFactorySignPictureItemView pictureItemTwo;
    private CatFactorySignPictureItemView pictureItemThree;
    private CatFactorySignPictureItemView pictureItemFour;
    private CatFactorySignPictureItemView pictureItemFive;
    private CatFactorySignPictureItemView pictureItemSix;
    private CatFactorySignPictureItemView pictureItemSeven;
    private CatFactorySignItemView signItemOne;
    private CatFactorySignItemView signItemTwo;
    private CatFactorySignItemView signItemThree;
    private CatFactorySignItemView signItemFour;
    private CatFactorySignItemView signItemFive;
    private CatFactorySignItemView signItemSix;
    private CatFactorySignItemView signItemSeven;
    private CatFactorySignDayNumLayout dayNumOne;
    private CatFactorySignDayNumLayout dayNumTwo;
    private CatFactorySignDayNumLayout dayNumThree;
    private CatFactorySignDayNumLayout dayNumFour;
    private CatFactorySignDayNumLayout dayNumFive;
    private CatFactorySignDayNumLayout dayNumSix;
    private CatFactorySignDayNumLayout dayNumSeven;
    /**
     * Receives horizontal offsets in pixels; null is allowed and silences all scroll callbacks.
     */
    public OnScrollListener scrollListener;
    /**
     * Read from preferences at the start of each setViewData; when it is null, the children skip
     * their colouring.
     */
    private CatPackageInfo packageInfo;

    public CatFactorySignLinearLayout(Context context) {
        super(context, null);
    }



    /**
     * Searches the normal reward list in order and returns the image URL of the first entry whose
     * points equal the argument. No match or missing config gives an empty string, which the
     * picture card treats as nothing to load. For example, rewards with points [5, 10] and an
     * argument of 10 return the second entry's URL.
     */
    private String getPointText(int points) {
        if (packageInfo != null && packageInfo.pointsInfo != null && packageInfo.pointsInfo.normal != null && packageInfo.pointsInfo.normal.size() > 0) {
            List<CatPackageInfo.SignInReward> list = packageInfo.pointsInfo.normal;
            for (int i = 0; i < list.size(); i++) {
                if (points == list.get(i).points) {
                    return list.get(i).imgUrl;
                }
            }
        }
        return "";

    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Finds all 21 child views by id in one inflated layout and attaches it; each id must
        // exist in that layout, or later calls on these fields throw.
        View contentView = LayoutInflater.from(context).inflate(R.layout.cat_factory_sign_layout, null);
        pictureItemOne = contentView.findViewById(R.id.item_one);
        pictureItemTwo = contentView.findViewById(R.id.item_two);
        pictureItemThree = contentView.findViewById(R.id.item_three);
        pictureItemFour = contentView.findViewById(R.id.item_four);
        pictureItemFive = contentView.findViewById(R.id.item_five);
        pictureItemSix = contentView.findViewById(R.id.item_six);
        pictureItemSeven = contentView.findViewById(R.id.item_seven);
        signItemOne = contentView.findViewById(R.id.sign_one);
        signItemTwo = contentView.findViewById(R.id.sign_two);
        signItemThree = contentView.findViewById(R.id.sign_three);
        signItemFour = contentView.findViewById(R.id.sign_four);
        signItemFive = contentView.findViewById(R.id.sign_five);
        signItemSix = contentView.findViewById(R.id.sign_six);
        signItemSeven = contentView.findViewById(R.id.sign_seven);
        dayNumOne = contentView.findViewById(R.id.tv_day_one);
        dayNumTwo = contentView.findViewById(R.id.tv_day_two);
        dayNumThree = contentView.findViewById(R.id.tv_day_three);
        dayNumFour = contentView.findViewById(R.id.tv_day_four);
        dayNumFive = contentView.findViewById(R.id.tv_day_five);
        dayNumSix = contentView.findViewById(R.id.tv_day_six);
        dayNumSeven = contentView.findViewById(R.id.tv_day_seven);
        addView(contentView);
    }

    /**
     *
     * @param day 当前绑定第几天
     * @param signDays  签到第几天
     * @param signPoints 签到积分
     * @param isDayTime  日夜间模式
     */
    private void bindDay(int day, int signDays, int signPoints, boolean isDayTime) {
        // Each day n from 2 to 6 also rebinds the segment of day n-1 with lastDay true, so that
        // segment stretches only when day n is signed. With signDays 3, the day 2 and day 3 calls
        // stretch segments one and two, while the day 4 call binds segment three unsigned and
        // unstretched.
        if (day == 1) {
            signItemOne.bindState(day <= signDays, false, packageInfo, isDayTime);
            pictureItemOne.bindPoint(signPoints, day <= signDays ? true : false, packageInfo, isDayTime);
            pictureItemOne.setImageView(getPointText(signPoints));
            dayNumOne.bindDay(false, day, packageInfo, isDayTime);
        } else if (day == 2) {
            signItemOne.bindState(day <= signDays, true, packageInfo, isDayTime);
            signItemTwo.bindState(day <= signDays, false, packageInfo, isDayTime);
            pictureItemTwo.bindPoint(signPoints, day <= signDays, packageInfo, isDayTime);
            pictureItemTwo.setImageView(getPointText(signPoints));
            // The next-day pill goes only on the day right after the last signed one; for example,
            // signDays 3 puts it on day 4.
            dayNumTwo.bindDay(signDays + 1 == day, day, packageInfo, isDayTime);
        } else if (day == 3) {
            signItemTwo.bindState(day <= signDays, true, packageInfo, isDayTime);
            signItemThree.bindState(day <= signDays, false, packageInfo, isDayTime);
            pictureItemThree.bindPoint(signPoints, day <= signDays, packageInfo, isDayTime);
            pictureItemThree.setImageView(getPointText(signPoints));
            dayNumThree.bindDay(signDays + 1 == day, day, packageInfo, isDayTime);
        } else if (day == 4) {
            signItemThree.bindState(day <= signDays, true, packageInfo, isDayTime);
            signItemFour.bindState(day <= signDays, false, packageInfo, isDayTime);
            pictureItemFour.bindPoint(signPoints, day <= signDays, packageInfo, isDayTime);
            pictureItemFour.setImageView(getPointText(signPoints));
            dayNumFour.bindDay(signDays + 1 == day, day, packageInfo, isDayTime);
        } else if (day == 5) {
            signItemFour.bindState(day <= signDays, true, packageInfo, isDayTime);
            signItemFive.bindState(day <= signDays, false, packageInfo, isDayTime);
            pictureItemFive.bindPoint(signPoints, day <= signDays, packageInfo, isDayTime);
            pictureItemFive.setImageView(getPointText(signPoints));
            dayNumFive.bindDay(signDays + 1 == day, day, packageInfo, isDayTime);
        } else if (day == 6) {
            signItemFive.bindState(day <= signDays, true, packageInfo, isDayTime);
            signItemSix.bindState(day <= signDays, false, packageInfo, isDayTime);
            pictureItemSix.bindPoint(signPoints, day <= signDays, packageInfo, isDayTime);
            pictureItemSix.setImageView(getPointText(signPoints));
            dayNumSix.bindDay(signDays + 1 == day, day, packageInfo, isDayTime);
        } else if (day == 7) {
            signItemSix.bindState(day <= signDays, true, packageInfo, isDayTime);
            // Day 7 has no following segment, so its own segment only loses its background bar.
            // Its card uses bindSign, which hides the points text until the day is signed.
            signItemSeven.setBackgroundView(day <= signDays);
            pictureItemSeven.bindSign(signPoints, day <= signDays, packageInfo, isDayTime, true);
            if (packageInfo != null && packageInfo.pointsInfo != null) {
                CatPackageInfo.LastDayImages lastDay = packageInfo.pointsInfo.lastDay;
                // Day 7 shows the opened or unopened image depending on whether it is signed,
                // instead of a points image.
                pictureItemSeven.setImageView((day <= signDays) ? lastDay.openedImgUrl : lastDay.unopenedImgUrl);
            }
            dayNumSeven.bindDay(signDays + 1 == day, day, packageInfo, isDayTime);
        }
        // Called for every bound day, so one setViewData can send the listener several offsets in
        // day order.
        notifyScroll(day, signDays);
    }

    /**
     * The offset in pixels is (day-1)×70dp + (day-1)×15dp + 5dp, sent only when day equals
     * signDays; for signDays 3, the day 3 call sends 2×70 + 2×15 + 5 = 175dp. signDays of 0 or 1
     * sends 0 on every call, and 1 also sends 5dp from the day 1 call. signDays above 7 sends 0 on
     * every call.
     */
    public void notifyScroll(int day, int signDays) {
        if (signDays <= 1) {
            if (scrollListener != null) {
                scrollListener.onScroll(0);
            }
        }

        if (day == signDays) {
            if (scrollListener != null) {
                scrollListener.onScroll(((day-1) * CommonUtils.dpToPxInt(70.0F) + ((day-1) * CommonUtils.dpToPxInt(15.0F) + CommonUtils.dpToPxInt(5.0F))));
            }
        }
        if (signDays > 7) {//重置第一位的距离
            if (scrollListener != null) {
                scrollListener.onScroll(0);
            }
        }
    }


    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * 设置回调滚动
     */
    public void setIScrollView(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 绑定数据
     */
    public void setViewData(UnderstandDegreeModel catPackageInfo) {
        // Index i of the points list is bound as day i+1, with the shared signed-day count and
        // day/night flag. bindDay draws nothing for entries past the seventh, though each still
        // triggers notifyScroll. A null model, null signInfo or empty points list leaves the views
        // untouched.
        packageInfo = AppPreferences.getCatPackage();
        if (catPackageInfo != null && catPackageInfo.signInfo != null) {
            UnderstandDegreeModel.SignInfo signInfo = catPackageInfo.signInfo;
            if (catPackageInfo.signInfo.points != null && signInfo.points.size() > 0) {
                for (int i = 0; i < catPackageInfo.signInfo.points.size(); i++) {
                    bindDay(i + 1, signInfo.days, signInfo.points.get(i), catPackageInfo.mIsDayTime);
                }
            }

        }
    }

    public interface OnScrollListener {
        /**
         * position is the horizontal offset in pixels computed by notifyScroll.
         */
        void onScroll(int position);
    }

    public CatFactorySignLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }
}
