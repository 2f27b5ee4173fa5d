/*
 * Shows a legend popup at the bottom of the screen for one kind of skin-measurement image. show
 * builds the popup on first use. On each show it sets the content height, hides every legend view,
 * and lets showExample reveal the view for the type, set the title and log an analytics event. The
 * same PopupWindow and views are reused across calls; until show has run once, dismiss does
 * nothing and isShowing returns false.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

public class MeasureExamplePopup {
    /**
     * Null until the first show. It is public, so callers can reach the window directly.
     */
    public PopupWindow popupWindow;
    private View contentView;
    private TextView titleText;
    private ImageView closeImage;
    private RelativeLayout parentLayout;
    /**
     * Kept from the first inflation and changed on each show to apply popHeight.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;
    private Context context;

    private View darkView, skinDetailView, redView, pimpleView, blackCircleView, blackHeadView, poreView, expandView,
            rednessView;

    public MeasureExamplePopup(Context cxt) {
        context = cxt;
    }

    private void onCloseClick(View view) {
        popupWindow.dismiss();
    }

    /**
     * Maps a type code to a title, one visible legend view and the state of expandView: types 1 to
     * 3 show expandView, while 4 to 9 and 11 hide it. Types 7, 8 and 9 share the pore legend. Any
     * other code, such as 10, changes neither the title nor expandView and leaves every legend
     * hidden.
     */
    private void showExample(int type) {
        if (type == 1) {
            titleText.setText("暗沉区域图例");
            darkView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.VISIBLE);
            // The event is logged through the application's base context, not the popup's context.
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-概况-测肤图像-查看暗沉图例");
        } else if (type == 2) {
            titleText.setText("皮肤细节图例");
            skinDetailView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.VISIBLE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-概况-测肤图像-查看细节图例");
        } else if (type == 3) {
            titleText.setText("红色区域图例");
            redView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.VISIBLE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-概况-测肤图像-查看红色图例");
        } else if (type == 4) {
            titleText.setText("痘痘分级图例");
            pimpleView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-痘痘-测肤图像-查看痘痘图例");
        } else if (type == 5) {
            titleText.setText("眼部检测图");
            blackCircleView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-黑眼圈-测肤图像-查看黑眼圈图例");
        } else if (type == 6) {
            titleText.setText("黑头分级图例");
            blackHeadView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-黑头-测肤图像-查看黑头图例");
        } else if (type == 7 || type == 8 || type == 9) {
            titleText.setText("毛孔分级图例");
            poreView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-毛孔-测肤图像-查看毛孔图例");
        } else if (type == 11) {
            titleText.setText("泛红分级标准");
            rednessView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "新肤质报告-泛红-测肤图像-查看泛红图例");
        }
    }

    public void dismiss() {
        // No window exists before the first show, so dismissing then does nothing.
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        // Before the first show there is no window, so the popup reports that it is not showing.
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    /**
     * Only the first call inflates and configures the popup. Every call while it is not showing
     * applies popHeight and type and shows it; calls while it is showing return at once.
     */
    public void show(View view, int type, int popHeight) {
        if (popupWindow == null) {
            // Inflated with a null parent, so the PopupWindow's full width and wrap-content height
            // decide the outer size.
            contentView = View.inflate(context, R.layout.activity_measure_picture_example_layout, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleText = contentView.findViewById(R.id.tv_title);
            closeImage = contentView.findViewById(R.id.iv_close);
            parentLayout = contentView.findViewById(R.id.ll_parent);

            darkView = contentView.findViewById(R.id.view_dark);
            skinDetailView = contentView.findViewById(R.id.view_skin_detail);
            redView = contentView.findViewById(R.id.view_red);
            pimpleView = contentView.findViewById(R.id.view_pimple);
            blackCircleView = contentView.findViewById(R.id.view_black_circle);
            blackHeadView = contentView.findViewById(R.id.view_black_head);
            poreView = contentView.findViewById(R.id.view_pore);
            expandView = contentView.findViewById(R.id.view_expand);
            rednessView = contentView.findViewById(R.id.view_redness);

            // The cast requires ll_parent to sit inside a RelativeLayout.
            contentLayoutParams = (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
            popupWindow.setBackgroundDrawable(null);

            closeImage.setOnClickListener(this::onCloseClick);
        } else if (popupWindow.isShowing()) {
            return;
        }

        // The height goes to the inner layout, not the window, and the window wraps its content
        // around it.
        contentLayoutParams.height = popHeight;
        parentLayout.setLayoutParams(contentLayoutParams);

        // Resetting all legend views first leaves only one visible when a reused popup is shown
        // with a different type. expandView is left to showExample, which sets it in every branch.
        darkView.setVisibility(View.GONE);
        skinDetailView.setVisibility(View.GONE);
        redView.setVisibility(View.GONE);
        pimpleView.setVisibility(View.GONE);
        blackCircleView.setVisibility(View.GONE);
        blackHeadView.setVisibility(View.GONE);
        poreView.setVisibility(View.GONE);
        rednessView.setVisibility(View.GONE);
        showExample(type);

        popupWindow.setBackgroundDrawable(null);
        popupWindow.setAnimationStyle(R.style.pop_anim);
        // Anchored at the bottom centre of the window that holds view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
