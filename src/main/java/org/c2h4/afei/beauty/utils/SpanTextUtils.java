/*
 * Builds SpannableStringBuilder labels by joining text parts and colouring the leading part with
 * an app colour resource. The rest keeps the view's default colour. Span ranges come from the
 * parts' lengths, so their indexes follow the order of concatenation. isBlank treats null, empty
 * and whitespace-only text the same way.
 */
package org.c2h4.afei.beauty.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;

public class SpanTextUtils {

    /**
     * 灰色主要文本 + 次要文本
     */
    public static SpannableStringBuilder buildGraySpan(String mainText, String secondaryText) {
        // A null mainText joins in as the text null, but mainText.length() then throws
        // NullPointerException.
        String combined = mainText + secondaryText;
        SpannableStringBuilder span = new SpannableStringBuilder(combined);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the main part out of the
        // colour.
        span.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.color_909090)), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 未选中色主要文本 + 次要文本
     */
    public static SpannableStringBuilder buildUnselectedSpan(String mainText, String secondaryText) {
        String combined = mainText + secondaryText;
        SpannableStringBuilder span = new SpannableStringBuilder(combined);
        span.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.tab_un_select)), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 选中色主要文本 + 次要文本
     */
    public static SpannableStringBuilder buildCheckedSpan(String mainText, String secondaryText) {
        String combined = mainText + secondaryText;
        SpannableStringBuilder span = new SpannableStringBuilder(combined);
        span.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.dynamic_check_text)), 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 两段式着色：第一段选中色 + 第二段 color_323232，第三段不着色
     */
    public static SpannableStringBuilder buildTwoColorSpan(String part1, String part2, String part3) {
        // Example: parts "A", "BC" and "D" colour range 0–1 with the checked colour and range 1–3
        // with color_323232, leaving D uncoloured.
        String combined = part1 + part2 + part3;
        SpannableStringBuilder span = new SpannableStringBuilder(combined);
        span.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.dynamic_check_text)), 0, part1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.color_323232)), part1.length(), part1.length() + part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * trim strips leading and trailing characters up to and including space, so tabs and newlines
     * also count as blank, but a non-breaking space does not.
     */
    public static boolean isBlank(CharSequence str) {
        if (TextUtils.isEmpty(str)) return true;
        if (TextUtils.isEmpty(str.toString().trim())) return true;
        return false;

    }

}
