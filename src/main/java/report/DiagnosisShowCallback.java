package report;

import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;

/**
 * The screen side of a report load: DiagnosisApi.showDiagnosis reports through tj.DiagnosisShowCallback,
 * and this ends the loading state and, on success, opens the report.
 */
public interface DiagnosisShowCallback extends tj.DiagnosisShowCallback {

    void hideLoading();

    void openResultReport(ReportResultModel model);

    @Override
    default void onSuccess(ReportResultModel model) {
        hideLoading();
        openResultReport(model);
    }

    @Override
    default void onFail() {
        hideLoading();
    }
}
