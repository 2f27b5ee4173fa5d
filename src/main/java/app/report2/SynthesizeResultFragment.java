/*
 * Shows a parsed result as a list of rows with a matching tab strip, using tabs from
 * getResultTabItems and a problem row appended after the filled rows. onCreate parses the "result"
 * argument JSON and registers with the default EventBus, and onDestroy unregisters, so the two
 * main-thread handlers only fire in between. When a picture-deleted event arrives, visualSkinBean
 * is cleared and setupViews runs again, rebuilding the adapter and tabs from scratch.
 */
package app.report2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import download.MeasurePictureDeletedBox;
import download.VisualSkinReadyBox;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.adapter.ResultItemAdapter;
import org.c2h4.afei.beauty.checkmodule.model.ReportItem;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultProblemModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSurveyModel;
import org.c2h4.afei.beauty.utils.FadeAnimationUtils;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.BaseView;
import mvp.MvpFragment;

public class SynthesizeResultFragment extends MvpFragment<ReportPresenter> implements BaseView {
    private List<ReportItem> tabItems;
    /**
     * Parsed once in onCreate; null when there are no arguments. The picture-deleted handler
     * clears its visualSkinBean before rebuilding.
     */
    private ReportResultModel reportResult;
    private ResultItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    private String resultJson;
    LinearLayout titleLayout;

    TabLayout tabLayout;

    RecyclerView reportRecycleView;

    private void bindViews(View view) {
        tabLayout = view.findViewById(R.id.report_table_layout);
        titleLayout = view.findViewById(R.id.title_layout);
        reportRecycleView = view.findViewById(R.id.report_recycle_view);
    }

    /**
     * Can run more than once: each call makes a new layout manager and adapter and clears the
     * tabs, so a rebuild replaces the list rather than adding to it.
     */
    private void setupViews() {
        layoutManager = new LinearLayoutManager(getActivity());
        reportRecycleView.setLayoutManager(layoutManager);
        adapter = new ResultItemAdapter(this, null);
        reportRecycleView.setAdapter(adapter);

        tabItems = mainViewModel.getResultTabItems(reportResult);
        adapter = mainViewModel.fillAdapter(tabItems, adapter, reportResult);

        // The problem row follows every row from fillAdapter, so its position lies past the tab
        // indexes and scrolling to it clamps the highlight to the last tab.
        ReportResultProblemModel problemModel = new ReportResultProblemModel();
        adapter.addItem(problemModel);
        // Without this, a second setupViews call would append a duplicate set of tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabItems.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.report_result_second_tab_layout_view);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.report_view);
                if (i == 0) {
                    textView.setSelected(true);
                }
                textView.setText(tabItems.get(i).getTitle());
            }
            tabLayout.addTab(tab);
        }
        // The highlight lives on each tab's TextView. Selecting or reselecting a tab scrolls the
        // row with the same index to the top.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.report_view);
                    textView.setSelected(false);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.report_view);
                    textView.setSelected(true);
                    layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.report_view);
                    textView.setSelected(true);
                    layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                }
            }
        });
        // Unlike the idle-only handling on the report screen, this runs on every scroll state
        // change, so the tab strip follows the list while it settles.
        reportRecycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                tabLayout.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0, true);
                // First visible positions at or beyond tabItems.size() are clamped to the last tab.
                // For example, with 4 tabs and row 7 at the top, the tab strip scrolls to 3.
                if (layoutManager.findFirstVisibleItemPosition() >= tabItems.size()) {
                    tabLayout.setScrollPosition(tabItems.size() - 1, 0, true);
                } else {
                    tabLayout.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0, true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The JSON is stored under "result", which onCreate reads back.
     */
    public static SynthesizeResultFragment newInstance(String result) {
        SynthesizeResultFragment synthesizeReportFragment = new SynthesizeResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        synthesizeReportFragment.setArguments(bundle);
        return synthesizeReportFragment;
    }

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter();
    }

    /**
     * Checking the current visibility first means repeated calls start no new fade. The null check
     * covers calls made before the views are bound.
     */
    public void setTitleVisible(boolean visible) {
        if (visible) {
            if (titleLayout != null && titleLayout.getVisibility() == View.GONE) {
                FadeAnimationUtils.animateIn(titleLayout, 200);
                titleLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleLayout != null && titleLayout.getVisibility() == View.VISIBLE) {
                FadeAnimationUtils.animateOut(titleLayout, 200);
                titleLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resultJson = getArguments().getString("result");
            reportResult = JsonUtils.parseObject(resultJson, ReportResultModel.class);
        }
        // Paired with the unregister call in onDestroy, so this fragment receives events for its
        // whole created lifetime.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_result_syntherize_fragment, container, false);
        bindViews(view);
        setupViews();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VisualSkinReadyBox event) {
        if (adapter != null) {
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i) instanceof ReportResultSurveyModel) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MeasurePictureDeletedBox event) {
        if (reportResult != null) {
            reportResult.visualSkinBean = null;
            setupViews();
        }
    }
}
