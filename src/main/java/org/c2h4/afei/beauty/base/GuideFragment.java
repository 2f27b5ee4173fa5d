/*
 * One page of the first-launch guide, chosen by the pos argument. Pages 0 to 2 show only an image;
 * page 3 also shows the button area with two actions. "Look" logs an analytics event, marks the
 * app as no longer first-install and opens MainActivity. "Test" logs a different event, marks the
 * same flag and starts MainActivity together with TutorialActivity, passing first-test extras,
 * then finishes the host activity.
 */
package org.c2h4.afei.beauty.base;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.tutor.TutorialActivity;
import org.c2h4.afei.beauty.mainmodule.MainActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ColorUtil;

public class GuideFragment extends Fragment {
    /**
     * Read from the arguments in onViewCreated; stays 0, the first page, when no arguments are
     * set.
     */
    private int position;
    ImageView imageView;


    RelativeLayout rlBegin;
    TextView tvTest;

    TextView tvLook;

    private void bindViews(View rootView) {

        imageView = rootView.findViewById(R.id.image);
        rlBegin = rootView.findViewById(R.id.rl_begin);
        tvTest = rootView.findViewById(R.id.tv_test);
        tvLook = rootView.findViewById(R.id.tv_look);
    }

    private void bindClicks(View rootView) {
        rootView.findViewById(R.id.tv_test).setOnClickListener(this::onTestClick);
        rootView.findViewById(R.id.tv_look).setOnClickListener(this::onLookClick);
    }

    private void onTestClick(View v) {
        startTestFlow();
    }

    private void onLookClick(View v) {
        enterAppFromLook();
    }

    public static GuideFragment newInstance(int pos) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void launchNext(Class clz, Bundle bundle) {
        // Returns without navigating once the fragment is detached, because both intents need the
        // activity as their context.
        if (getActivity() == null) {
            return;
        }

        // MainActivity goes first in the intent array, ahead of the target class, so both
        // activities are started in one call before the guide's activity finishes.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        Intent tmp = new Intent(getActivity(), clz);
        tmp.putExtras(bundle);
        ActivityNavigator.startActivities(getActivity(), new Intent[]{intent, tmp});
        getActivity().finish();
    }

    void enterAppFromLook() {
        AnalyticsTracker.trackEventAlias(getContext(), "第一次-随便看看");
        AppPreferences.markNotFirstInstall();
        ActivityNavigator.startActivityAndFinish(getActivity(), MainActivity.class);
    }

    void startTestFlow() {
        AnalyticsTracker.trackEventAlias(getContext(), "第一次-开始测一测");
        final Bundle mLaunchBundle = new Bundle();
        // The tutorial receives own as the string "true" and first_test as a boolean true.
        mLaunchBundle.putString("own", "true");
        mLaunchBundle.putBoolean("first_test", true);
        AppPreferences.markNotFirstInstall();
        launchNext(TutorialActivity.class, mLaunchBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide, container, false);
        bindViews(rootView);
        bindClicks(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("pos");
        }
        // A pos outside 0 to 3 matches no case, so the layout keeps its default image and button
        // visibility.
        switch (position) {
            case 0:
                rlBegin.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.guide_01);
                break;
            case 1:
                rlBegin.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.guide_02);
                break;
            case 2:
                rlBegin.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.guide_03);
                break;
            case 3:
                rlBegin.setVisibility(View.VISIBLE);
                // The gradient runs horizontally across the measured width of tvTest's text. For
                // example, text 120 px wide fades from the first colour at x=0 to the second at
                // x=120, and CLAMP keeps the end colours beyond that range.
                LinearGradient mLinearGradient = new LinearGradient(0, 0,
                        tvTest.getPaint().measureText(tvTest.getText().toString()), 0,
                        ColorUtil.parseColor("#67BECA"),
                        ColorUtil.parseColor("#85A3DD"),
                        Shader.TileMode.CLAMP);
                tvTest.getPaint().setShader(mLinearGradient);
                imageView.setImageResource(R.drawable.guide_04);

                break;
        }
    }
}
