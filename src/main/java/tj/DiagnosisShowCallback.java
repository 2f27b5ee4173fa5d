package tj;

import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;

/**
 * Told by DiagnosisApi.showDiagnosis the report it loaded, or that loading failed.
 */
public interface DiagnosisShowCallback {

    void onSuccess(ReportResultModel model);

    void onFail();
}
