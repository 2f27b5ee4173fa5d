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
import java.util.List;

import org.c2h4.afei.beauty.checkmodule.adapter.ResultItemAdapter;
import org.c2h4.afei.beauty.checkmodule.model.ProblemContentResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportExtraModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryState;
import org.c2h4.afei.beauty.databinding.ReportResultHelpFriendTestFragmentBinding;
import org.c2h4.afei.beauty.utils.JsonUtils;

/**
 * The user's own report while logged out: the logged-out header, the summary, and the row that
 * asks to log in for the problem details.
 */
public class SelfReportFragment extends Fragment {

    public static SelfReportFragment newInstance(String report) {
        SelfReportFragment fragment = new SelfReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("result", report);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReportResultHelpFriendTestFragmentBinding binding = ReportResultHelpFriendTestFragmentBinding.inflate(inflater, container, false);
        ReportResultModel model = getArguments() == null ? null
                : JsonUtils.parseObject(getArguments().getString("result"), ReportResultModel.class);
        List<Object> rows = new ArrayList<>();
        rows.add(new ReportExtraModel());
        if (model != null) {
            rows.add(new ReportSummaryState(model.hasDiagStatus, model.skinAge, model.totalScore, model.summary));
        }
        rows.add(new ProblemContentResultModel());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ResultItemAdapter(this, rows));
        return binding.getRoot();
    }
}
