package org.c2h4.afei.beauty.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import org.c2h4.afei.beauty.R;

/**
 * Text and icon helpers for the skin report: scores, levels, skin tone and the report number.
 */
public class SkinReportUtils {

    private static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Report numbers are shown eight digits wide.
     */
    private static final int ID_LENGTH = 8;

    /**
     * Dark-circle component levels run from 0 to 10; from this one up the "high" icon shows.
     */
    private static final double HIGH_LEVEL = 5;

    /**
     * A radar score rounded to a whole number.
     */
    public static String formatScore(float score) {
        return String.valueOf(Math.round(score));
    }

    /**
     * Level 1 gives "一级", level 3 "三级"; levels outside 0..10 keep their digits.
     */
    public static String levelToChinese(int level) {
        if (level < 0 || level >= CHINESE_DIGITS.length) {
            return level + "级";
        }
        return CHINESE_DIGITS[level] + "级";
    }

    /**
     * The zeros that fill a report number up to eight digits.
     */
    public static String padIdZeros(int diagUid) {
        StringBuilder zeros = new StringBuilder();
        for (int i = String.valueOf(diagUid).length(); i < ID_LENGTH; i++) {
            zeros.append('0');
        }
        return zeros.toString();
    }

    /**
     * What goes before the report number: "NO." and its filling zeros.
     */
    public static String formatIdPrefix(int diagUid) {
        return "NO." + padIdZeros(diagUid);
    }

    /**
     * 0 cold, 1 neutral, 2 warm, from the skin-colour outline.
     */
    public static int skinToneToInt(String skinTone) {
        if (TextUtils.equals("偏冷", skinTone)) {
            return 0;
        } else if (TextUtils.equals("中性", skinTone)) {
            return 1;
        }
        return 2;
    }

    public static void setPigmentLevel(ImageView imageView, double level) {
        imageView.setImageResource(level >= HIGH_LEVEL
                ? R.drawable.measure_black_circle_color_low_left : R.drawable.measure_black_circle_color_low);
    }

    public static void setBloodVesselsLevel(ImageView imageView, double level) {
        imageView.setImageResource(level >= HIGH_LEVEL
                ? R.drawable.measure_black_circle_blood_high : R.drawable.measure_black_circle_blood_low);
    }

    public static void setStructureLevel(ImageView imageView, double level) {
        imageView.setImageResource(level >= HIGH_LEVEL
                ? R.drawable.measure_black_circle_struct_high : R.drawable.measure_black_circle_struct_low);
    }
}
