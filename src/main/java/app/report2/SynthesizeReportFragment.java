/*
 * Shows a parsed report as a scrolling list of result rows under a strip of tabs, with tab index
 * and row position treated as the same number. onCreate turns the "result" argument JSON into
 * reportResult; onCreateView binds the views, then setupViews fills the adapter through
 * mainViewModel and builds one tab per tab item. Tapping a tab scrolls that row to the top, and
 * when scrolling stops, the first visible row picks the highlighted tab. Two main-thread event
 * handlers later edit the adapter in place: one swaps the loading placeholder for the result and
 * share rows, the other merges diagnosis results into existing rows.
 */
package app.report2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.adapter.ResultItemAdapter;
import org.c2h4.afei.beauty.checkmodule.model.DataPlaceholderModel;
import org.c2h4.afei.beauty.checkmodule.model.NoInputSensitivityResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportItem;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultPlaceholderModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSensitivityModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultShareModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryDialogModel;
import org.c2h4.afei.beauty.utils.FadeAnimationUtils;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.BaseView;
import mvp.MvpFragment;

public class SynthesizeReportFragment extends MvpFragment<ReportPresenter> implements BaseView {
    /**
     * Parsed in onCreate and left null when the fragment has no arguments; setupViews and both
     * event handlers read it, and upDateData writes diagnosis values back into it.
     */
    private ReportResultModel reportResult;
    private ResultItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    private String resultJson;
    private List<ReportItem> tabItems;
    // number of items appended to the adapter after the tab sections
    private int extraItemCount = 0;
    /**
     * Set to true each time upDateData runs against a non-empty adapter.
     */
    private boolean isDataUpdated = false;


    RelativeLayout parentLayout;
    LinearLayout titleLayout;

    RecyclerView recyclerView;

    TabLayout tabLayout;


    /**
     * Must run before setupViews, which uses every field assigned here.
     */
    private void bindViews(View view) {
        parentLayout = view.findViewById(R.id.parent_layout);
        recyclerView = view.findViewById(R.id.report_recycle_view);
        titleLayout = view.findViewById(R.id.title_layout);
        tabLayout = view.findViewById(R.id.report_table_layout);
    }

    private void setupViews() {
        // Reset so that a rebuild counts only the rows it appends itself.
        extraItemCount = 0;
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);


        // The adapter is attached empty first; fillAdapter then returns the adapter instance that
        // all later calls use.
        adapter = new ResultItemAdapter(this, null);
        recyclerView.setAdapter(adapter);
        tabItems = mainViewModel.getReportTabItems(reportResult);
        adapter = mainViewModel.fillAdapter(tabItems, adapter, reportResult);
        // A loaded report gets a single DataPlaceholderModel row, which onEventMainThread later
        // replaces. Otherwise the placeholder and share rows go in at once. Either way,
        // extraItemCount ends at 1 or 2.
        if (AppPreferences.isReportLoaded()) {
            adapter.addItem(new DataPlaceholderModel());
            extraItemCount++;
        } else {
            adapter.addItem(new ReportResultPlaceholderModel());
            adapter.addItem(new ReportResultShareModel(mainViewModel.getShareData(reportResult), reportResult));
            extraItemCount = extraItemCount + 2;
        }

        // One tab per tab item, in order. The first tab's text starts selected so the highlight
        // matches the initial selection before any listener runs.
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
        // The highlight lives on each tab's TextView, so unselecting clears it and selecting sets
        // it. Selecting or reselecting also scrolls the row at the tab's index to the top with no
        // offset.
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

        // Only the idle state is handled, so the tab strip moves once the list stops, not on every
        // scrolled pixel.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Rows after the tab sections, one or two extra rows, map to the last tab.
                        // With 5 tabs, row 6 at the top maps to tab 4, and row 3 maps to tab 3.
                        if (layoutManager.findFirstVisibleItemPosition() >= tabItems.size()) {
                            tabLayout.setScrollPosition(tabItems.size() - 1, 0, true);
                        } else {
                            tabLayout.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0, true);
                        }
                        break;
                }

            }
        });
    }

    /**
     * The JSON is stored under "result" in the arguments bundle, which onCreate reads back.
     */
    public static SynthesizeReportFragment newInstance(String result) {
        SynthesizeReportFragment synthesizeReportFragment = new SynthesizeReportFragment();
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
     * Checking the current visibility first means repeated calls with the same value start no new
     * fade. The null check covers calls made before onCreateView has bound titleLayout.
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
        // Without arguments, resultJson and reportResult stay null and are passed on as null to
        // setupViews.
        if (getArguments() != null) {
            resultJson = getArguments().getString("result");
            reportResult = JsonUtils.parseObject(resultJson, ReportResultModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_result_syntherize_fragment, container, false);
        bindViews(view);
        // The views must be bound before setupViews runs, because it attaches the adapter and tabs
        // to them.
        setupViews();
        return view;
    }


    /**
     * Finds the DataPlaceholderModel row, removes it, and appends the result placeholder and share
     * rows to the end, raising extraItemCount from 1 to 2. When the placeholder was the last row,
     * as setupViews leaves it, the two new rows land at positions i and i+1, which are then
     * redrawn. The appended rows are not DataPlaceholderModel, so the loop does not match them
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DataPlaceholderModel event) {
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i) instanceof DataPlaceholderModel) {
                    adapter.removeItem(i);
                    adapter.addItem(new ReportResultPlaceholderModel());
                    adapter.addItem(new ReportResultShareModel(mainViewModel.getShareData(reportResult), reportResult));
                    extraItemCount++;
                    adapter.notifyItemChanged(i);
                    adapter.notifyItemChanged(i + 1);
                }

            }
        }
    }

    /**
     * Merges diagnosis results into the rows already shown. diagDataResultModel must carry
     * non-null sensitivity and summary whenever matching rows exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateData(ReportResultModel diagDataResultModel) {
        // Does nothing when the adapter is missing or empty. Otherwise, each row is tested against
        // four row types in turn.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            isDataUpdated = true;
            for (int i = 0; i < adapter.getData().size(); i++) {

                // A row still waiting for input becomes a full sensitivity row. Its outline and
                // advice come from the diagnosis, and its customizations come from reportResult.
                // reportResult also receives the new outline and advice and is marked as
                // diagnosed.
                if (adapter.getData().get(i) instanceof NoInputSensitivityResultModel) {
                    ReportResultModel.Sensitivity sensitivity = new ReportResultModel.Sensitivity();
                    sensitivity.outline = diagDataResultModel.sensitivity.outline;
                    sensitivity.advice = diagDataResultModel.sensitivity.advice;

                    if (reportResult != null) {
                        reportResult.sensitivity.advice = diagDataResultModel.sensitivity.advice;
                        reportResult.sensitivity.outline = diagDataResultModel.sensitivity.outline;

                        reportResult.hasDiagStatus = true;
                        sensitivity.customizations = reportResult.sensitivity.customizations;
                    }

                    ReportResultSensitivityModel resultSensitivityModel = new ReportResultSensitivityModel(sensitivity);

                    // The replacement sits at the same index i, so the
                    // ReportResultSensitivityModel check just below matches it in the same pass
                    // and writes outline and advice once more.
                    adapter.removeItem(i);
                    adapter.insertItem(i, resultSensitivityModel);
                    adapter.notifyItemChanged(i);
                }



                // Rows that already show sensitivity are updated in place rather than replaced.
                if (adapter.getData().get(i) instanceof ReportResultSensitivityModel) {
                    ReportResultSensitivityModel reportResultSensitivityModel = (ReportResultSensitivityModel) adapter.getData().get(i);
                    reportResultSensitivityModel.getSensitivityBean().outline = diagDataResultModel.sensitivity.outline;
                    reportResultSensitivityModel.getSensitivityBean().advice = diagDataResultModel.sensitivity.advice;
                    adapter.notifyItemChanged(i);
                }

                // Only overallAdvices is copied from the diagnosis summary; the summary row keeps
                // its other fields.
                if (adapter.getData().get(i) instanceof ReportSummaryDialogModel) {
                    ReportSummaryDialogModel reportSummaryModel = (ReportSummaryDialogModel) adapter.getData().get(i);
                    reportSummaryModel.getSummaryBean().overallAdvices = diagDataResultModel.summary.overallAdvices;
                    adapter.notifyItemChanged(i);
                }

                // The share row holds its own ReportResultModel, so its hasDiagStatus is copied
                // over separately from the update to reportResult.
                if (adapter.getData().get(i) instanceof ReportResultShareModel) {
                    ReportResultShareModel reportResultShareModel = (ReportResultShareModel) adapter.getData().get(i);
                    reportResultShareModel.getReportResultModel().hasDiagStatus = diagDataResultModel.hasDiagStatus;
                    adapter.notifyItemChanged(i);
                }
            }
        }


    }

    @Override
    protected boolean allowsRefresh() {
        return true;
    }

}
