package diagnosis;

import app.api3.DiagnosisApi;
import app.callback.ListController;

import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.BitmapModel;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil;
import org.c2h4.afei.beauty.utils.SkinReportUtils;

import tj.DiagnosisShowCallback;

/**
 * Holds the report shown on the report screen and decides which form the screen takes: a
 * friend's report (onLoadMore), the user's own report while logged out (onCancelAll), or the
 * full tabbed report with the login header (dismiss, then onComplete). Reloads go through
 * /diagnosis/show; a failed reload ends in onFailure.
 */
public class ReportPresenter {
    private final ListController view;
    private final DiagnosisApi api = new DiagnosisApi();
    private ReportResultModel reportModel;
    private boolean loggedIn;

    public ReportPresenter(ListController view, String reportResult) {
        this.view = view;
        reportModel = JsonUtils.parseObject(reportResult, ReportResultModel.class);
        if (reportModel == null) {
            reportModel = new ReportResultModel();
        }
        loggedIn = new LoginInterceptor().isLoggedIn();
    }

    public ReportResultModel getReportModel() {
        return reportModel;
    }

    public void setReportModel(ReportResultModel model) {
        if (model != null) {
            reportModel = model;
        }
    }

    /** The report as JSON, the form the report's fragments are started with. */
    public String getReportId() {
        return JsonUtils.toJsonString(reportModel);
    }

    /** The report's skin images once they are cached on this device, else null. */
    public BitmapModel getCachedBitmap() {
        return MeasurePictureSaveMMKVUtil.getBitmapModel(String.valueOf(reportModel.diagUid));
    }

    public void loadReport() {
        view.showMessage(SkinReportUtils.formatIdPrefix(reportModel.diagUid) + reportModel.diagUid);
        showReport();
        if (reportModel.visualSkinBean != null && getCachedBitmap() == null) {
            MeasurePictureSaveMMKVUtil.preloadVisualSkin(reportModel);
        }
    }

    private void showReport() {
        if (!reportModel.own) {
            view.onLoadMore();
        } else if (!loggedIn) {
            view.onCancelAll();
        } else {
            view.dismiss();
            view.onComplete();
        }
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        showReport();
    }

    /** Reads the report again from the server, keeping whose report it is. */
    public void refreshReport() {
        final boolean own = reportModel.own;
        api.showDiagnosis(String.valueOf(reportModel.diagUid), false, new DiagnosisShowCallback() {
            @Override
            public void onSuccess(ReportResultModel model) {
                if (model == null) {
                    view.onFailure();
                    return;
                }
                model.own = own;
                reportModel = model;
                view.update();
                view.onRefresh();
            }

            @Override
            public void onFail() {
                view.onFailure();
            }
        });
    }

    /**
     * After a login, the report made while logged out (remembered as the first record) is bound
     * to the user and shown as theirs.
     */
    public void loadUserReport(LoginInterceptor loginInterceptor) {
        int firstRecord = AppPreferences.getFirstRecord();
        api.showDiagnosis(String.valueOf(firstRecord), loginInterceptor.isLoggedIn(), new DiagnosisShowCallback() {
            @Override
            public void onSuccess(ReportResultModel model) {
                if (model == null) {
                    view.onFailure();
                    return;
                }
                AppPreferences.setFirstRecord(0);
                model.own = true;
                reportModel = model;
                view.onRefresh();
            }

            @Override
            public void onFail() {
                view.onFailure();
            }
        });
    }

    /** The report's skin images are removed on the server and from the report. */
    public void onPictureDeleted(int diagUid) {
        api.removeVisualImage(diagUid, null);
        if (reportModel.diagUid == diagUid) {
            reportModel.visualSkinBean = null;
        }
        view.update();
        view.onRefresh();
    }
}
