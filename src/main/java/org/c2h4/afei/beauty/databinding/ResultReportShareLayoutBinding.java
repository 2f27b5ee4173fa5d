/*
 * Binds the result_report_share_layout layout: a LinearLayout root with five required LinearLayout
 * containers and fifteen required TextViews, all exposed as public final fields. The inflate
 * overloads create the view tree and hand its root to bind. bind looks up the twenty children one
 * at a time in a fixed order, stopping at the first missing one. Only when all twenty are found
 * does it call the private constructor, so every field of a returned binding is non-null. The id
 * variable carries the last id tried, which is how the exception names the missing view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/**
 * Holds views only, with no listeners or state. Callers set text, visibility or click handlers
 * through the public fields.
 */
public final class ResultReportShareLayoutBinding implements ViewBinding {
    public final TextView acneText;
    public final TextView blackEyeText;
    public final TextView blackHeadText;
    public final TextView eggText;
    public final LinearLayout leftLayout;
    public final TextView poreText;
    public final LinearLayout rightLayout;
    /**
     * Private, and reached only through getRoot().
     */
    private final LinearLayout rootLayout;
    public final TextView sensibilityText;
    public final LinearLayout selectAllLayout;
    public final LinearLayout shareBottomLayout;
    public final TextView shareCardText;
    public final TextView shareQqHomeText;
    public final TextView shareQqText;
    public final TextView shareWeiboText;
    public final TextView shareWeixinCircleText;
    public final TextView shareWeixinText;
    public final LinearLayout shareTopLayout;
    public final TextView skinAgeText;
    public final TextView skinColorText;
    public final TextView skinOilText;

    /**
     * Parameters are matched by position only: six LinearLayouts, root first, then fifteen
     * TextViews. Views of the same type can be swapped without a compile error, so a reordered
     * argument would put the wrong view in a field. The TextView order follows bind's lookup
     * order, acne through skin oil.
     */
    private ResultReportShareLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        this.rootLayout = linearLayout;
        this.leftLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.selectAllLayout = linearLayout4;
        this.shareBottomLayout = linearLayout5;
        this.shareTopLayout = linearLayout6;
        this.acneText = textView;
        this.blackEyeText = textView2;
        this.blackHeadText = textView3;
        this.eggText = textView4;
        this.poreText = textView5;
        this.sensibilityText = textView6;
        this.shareCardText = textView7;
        this.shareQqText = textView8;
        this.shareQqHomeText = textView9;
        this.shareWeiboText = textView10;
        this.shareWeixinText = textView11;
        this.shareWeixinCircleText = textView12;
        this.skinAgeText = textView13;
        this.skinColorText = textView14;
        this.skinOilText = textView15;
    }

    /**
     * Builds a detached root with no parent, which then has no layout params from a container.
     */
    public static ResultReportShareLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * parent must be non-null when attachToParent is true, since it receives addView.
     */
    public static ResultReportShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater create layout params for the root without
        // attaching it. Attaching is left to the next step, so the view is added at most once.
        View view = inflater.inflate(R.layout.result_report_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView is not null-checked here. A null root fails inside the first lookup or the cast in
     * the return statement, rather than with the named-id message.
     */
    public static ResultReportShareLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup and read only by the exception at the end.
        int id = R.ViewIds.ll_left;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Every following lookup sits inside this check, so a missing ll_left skips all nineteen
        // others.
        if (linearLayout != null) {
            id = R.ViewIds.ll_right;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 != null) {
                id = R.ViewIds.ll_select_all;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout3 != null) {
                    id = R.ViewIds.ll_share_bottom;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout4 != null) {
                        id = R.ViewIds.ll_share_top;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout5 != null) {
                            // The TextView lookups begin here, after all five containers are
                            // found.
                            id = R.ViewIds.tv_acne;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.ViewIds.tv_black_eye;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = R.ViewIds.tv_black_head;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        id = R.ViewIds.tv_egg;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView4 != null) {
                                            id = R.ViewIds.tv_pore;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView5 != null) {
                                                id = R.ViewIds.tv_sensibility;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView6 != null) {
                                                    // The share-target TextViews (card, qq, qq_home,
                                                    // weibo, weixin, weixin_circle) are looked up in
                                                    // this block, in the same order the constructor
                                                    // expects them.
                                                    id = R.ViewIds.tv_share_card;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView7 != null) {
                                                        id = R.ViewIds.tv_share_qq;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView8 != null) {
                                                            id = R.ViewIds.tv_share_qq_home;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView9 != null) {
                                                                id = R.ViewIds.tv_share_weibo;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView10 != null) {
                                                                    id = R.ViewIds.tv_share_weixin;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView11 != null) {
                                                                        id = R.ViewIds.tv_share_weixin_circle;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView12 != null) {
                                                                            // The last three lookups are tv_skin_age,
                                                                            // tv_skin_color and tv_skin_oil. They become
                                                                            // textView13 to textView15 and map to skinAgeText,
                                                                            // skinColorText and skinOilText.
                                                                            id = R.ViewIds.tv_skin_age;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView13 != null) {
                                                                                id = R.ViewIds.tv_skin_color;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView14 != null) {
                                                                                    id = R.ViewIds.tv_skin_oil;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView15 != null) {
                                                                                        // The root is cast to LinearLayout only here, after
                                                                                        // all children are found. A root of another type
                                                                                        // fails with ClassCastException, not the
                                                                                        // missing-view exception.
                                                                                        return new ResultReportShareLayoutBinding((LinearLayout) rootView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null. For example, if tv_share_weibo is
        // absent, the ten earlier lookups pass, id was set to tv_share_weibo, and the message
        // names that resource. The exception therefore names one missing view even when several
        // are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
