/*
 * Builds and binds a list row that shows a grid of fifteen star images, two text lines and a test
 * button. The holder sizes the star area from the screen width once, when it is created, and hides
 * stars 4, 6 and 10. bind then sets each star from a list of fifteen states and swaps the button
 * between a completed image and one that starts the camera flow.
 */
package app.cat2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class UnderstandTestRecordViews {
    public static void bind(model.TestRecordItem data,
                            TestRecordViewHolder holder,
                            Activity activity) {
        // Binding is skipped entirely unless there are exactly fifteen states, one per star view,
        // so a recycled row with bad data keeps the stars, texts and button it showed before.
        if (data == null || data.starStates == null || data.starStates.size() != 15) return;

        // 绑定星星状态
        for (int i = 0; i < holder.starViews.size() - 1; i++) {
            // The loop stops before index 14. Stars 0-13 are shown for state 1 and hidden for
            // anything else, which also overrides the initial hiding of 4, 6 and 10. Star 14 is
            // never hidden here and shows its state through selection instead.
            holder.starViews.get(i).setVisibility(data.starStates.get(i) == 1 ? View.VISIBLE : View.INVISIBLE);
        }
        if (data.starStates.get(14) == 0) {
            holder.starViews.get(14).setSelected(false);
        } else {
            holder.starViews.get(14).setSelected(true);
        }

        // 绑定文字
        holder.tipText.setText("可以提高检测准确度，也可以让" + data.nickname + "更了解你的肤质近况");
        holder.promotionText.setText(data.promotionTips);

        // 绑定按钮
        if (data.testCompleted) {
            holder.testButton.setImageResource(R.drawable.home_catknow_btn_completetestskin);
            holder.testButton.setOnClickListener(null);
        } else {
            holder.testButton.setImageResource(R.drawable.home_catknow_btn_measurskin);
            holder.testButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The camera flow gets a bundle whose "own" key holds the string "true", not a
                    // boolean.
                    Bundle bundle = new Bundle();
                    bundle.putString("own", "true");
                    CommonUtils.startCameraFlow(bundle, activity);
                    AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-了解度-经常测肤-去测肤");
                }
            });
        }
    }

    public static TestRecordViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_understand_test_record, parent, false);
        return new TestRecordViewHolder(view);
    }

    public static class TestRecordViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout starContainer;
        LinearLayout line1Container, line2Container, line3Container;
        TextView todayText;
        TextView tipText;
        TextView promotionText;
        List<ImageView> starViews;
        ImageView testButton;

        public TestRecordViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            layoutViews();
        }

        /**
         * Star views are collected in order iv_0 to iv_14, so list position i is star i and
         * matches starStates index i.
         */
        private void bindViews(View rootView) {
            starContainer = rootView.findViewById(R.ViewIds.rl_star_container);
            line1Container = rootView.findViewById(R.ViewIds.ll_line1_container);
            line2Container = rootView.findViewById(R.ViewIds.ll_line2_container);
            line3Container = rootView.findViewById(R.ViewIds.ll_line3_container);

            starViews = new ArrayList<>();
            starViews.add(rootView.findViewById(R.ViewIds.iv_0));
            starViews.add(rootView.findViewById(R.ViewIds.iv_1));
            starViews.add(rootView.findViewById(R.ViewIds.iv_2));
            starViews.add(rootView.findViewById(R.ViewIds.iv_3));
            starViews.add(rootView.findViewById(R.ViewIds.iv_4));
            starViews.add(rootView.findViewById(R.ViewIds.iv_5));
            starViews.add(rootView.findViewById(R.ViewIds.iv_6));
            starViews.add(rootView.findViewById(R.ViewIds.iv_7));

            starViews.add(rootView.findViewById(R.ViewIds.iv_8));
            starViews.add(rootView.findViewById(R.ViewIds.iv_9));
            starViews.add(rootView.findViewById(R.ViewIds.iv_10));
            starViews.add(rootView.findViewById(R.ViewIds.iv_11));
            starViews.add(rootView.findViewById(R.ViewIds.iv_12));
            starViews.add(rootView.findViewById(R.ViewIds.iv_13));
            starViews.add(rootView.findViewById(R.ViewIds.iv_14));

            todayText = rootView.findViewById(R.ViewIds.tv_today);
            tipText = rootView.findViewById(R.ViewIds.tv_tip1);
            promotionText = rootView.findViewById(R.ViewIds.tv_promotion_tips);
            testButton = rootView.findViewById(R.ViewIds.iv_go_test);
        }

        private void layoutViews() {
            // The star area's height is 12/27 of the width left after 90 dp of margins, and each
            // of the three lines takes a third of that height (40/120), all in integer math. For
            // example, a 1080 px screen at 3x density leaves 810 px, giving 360 px for the area
            // and 120 px per line.
            int targetWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(90.0F);
            int targetHeight = 12 * targetWidth / 27;
            ViewGroup.LayoutParams layoutParams = starContainer.getLayoutParams();
            layoutParams.height = targetHeight;

            ViewGroup.LayoutParams layoutParams1 = line1Container.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = line2Container.getLayoutParams();
            ViewGroup.LayoutParams layoutParams3 = line3Container.getLayoutParams();
            int lineHeight = 40 * targetHeight / 120;
            layoutParams3.height = lineHeight;
            layoutParams2.height = lineHeight;
            layoutParams1.height = lineHeight;

            // Stars 4, 6 and 10 start hidden and star 14 starts unselected; a successful bind
            // overwrites all of these.
            starViews.get(4).setVisibility(View.INVISIBLE);
            starViews.get(6).setVisibility(View.INVISIBLE);
            starViews.get(10).setVisibility(View.INVISIBLE);

            starViews.get(14).setSelected(false);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) todayText.getLayoutParams();
            // The today label's right margin is a tenth of the star area width plus 14 dp. With
            // 810 px at 3x density, that is 81 + 42 = 123 px.
            marginLayoutParams.rightMargin = (targetWidth / 10 + CommonUtils.dpToPxInt(14.0F));
        }
    }
}
