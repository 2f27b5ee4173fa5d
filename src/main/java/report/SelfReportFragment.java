package report;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.checkmodule.adapter.ResultItemAdapter;
import org.c2h4.afei.beauty.checkmodule.model.ProblemContentResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportExtraModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryState;

/**
 * The user's own report while logged out: the logged-out header, the summary, and the row that
 * asks to log in for the problem details.
 */
public class SelfReportFragment extends FriendReportFragment {

    public static SelfReportFragment newInstance(String report) {
        return withReport(new SelfReportFragment(), report);
    }

    @Override
    ResultItemAdapter adapter(@Nullable ReportResultModel model) {
        List<Object> rows = new ArrayList<>();
        rows.add(new ReportExtraModel());
        if (model != null) {
            rows.add(new ReportSummaryState(model.hasDiagStatus, model.skinAge, model.totalScore, model.summary));
        }
        rows.add(new ProblemContentResultModel());
        return new ResultItemAdapter(this, rows);
    }
}
