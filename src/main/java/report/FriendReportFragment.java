/*
 * Shows a report handed in as a JSON string under the "result" argument. newInstance and
 * withReport store it, onCreateView parses it into a ReportResultModel and gives it to adapter,
 * and the returned adapter fills a vertical RecyclerView. Subclasses override adapter to choose
 * other rows from the same model. When the fragment has no arguments the model is null and the
 * list gets no rows.
 */
package report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.report2.ReportPresenter;

import org.c2h4.afei.beauty.checkmodule.adapter.ResultItemAdapter;
import org.c2h4.afei.beauty.checkmodule.model.HelpOtherTestResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.databinding.ReportResultHelpFriendTestFragmentBinding;
import org.c2h4.afei.beauty.utils.JsonUtils;

/**
 * A report taken for someone else: every section of the report in one list, then the row to
 * share it with them.
 */
public class FriendReportFragment extends Fragment {

    public static FriendReportFragment newInstance(String report) {
        return withReport(new FriendReportFragment(), report);
    }

    /**
     * Generic so that each subclass's newInstance gets its own fragment type back with the
     * argument already set.
     */
    static <T extends Fragment> T withReport(T fragment, String report) {
        Bundle bundle = new Bundle();
        bundle.putString("result", report);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReportResultHelpFriendTestFragmentBinding binding = ReportResultHelpFriendTestFragmentBinding.inflate(inflater, container, false);
        // With no arguments Bundle the model stays null instead of being parsed.
        ReportResultModel model = getArguments() == null ? null
                : JsonUtils.parseObject(getArguments().getString("result"), ReportResultModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter(model));
        return binding.getRoot();
    }

    /** The rows of the report list. */
    ResultItemAdapter adapter(@Nullable ReportResultModel model) {
        // The list starts empty and stays so for a null model.
        ResultItemAdapter adapter = new ResultItemAdapter(this, new ArrayList<>());
        if (model != null) {
            ReportPresenter sections = new ReportPresenter();
            // The share data derived from the model, together with the model itself, decides which
            // section rows fillAdapter adds.
            sections.fillAdapter(sections.getShareData(model), adapter, model);
            // Added after the sections, so the share row is always last.
            adapter.addItem(new HelpOtherTestResultModel(model));
        }
        return adapter;
    }
}
