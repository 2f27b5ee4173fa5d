/*
 * Gathers the skin-age, total-score and summary sections of a report along with two flags. The
 * constructor sets all five values, and getters expose only the three sections.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportSummaryDialogModel {


    /**
     * Neither flag has a getter here, so the two booleans can be read only inside this class.
     */
    private boolean haveDialog;

    private boolean flag;
    private ReportResultModel.SkinAge ageBean;
    private ReportResultModel.TotalScore scoreBean;
    private ReportResultModel.Summary summaryBean;

    public ReportSummaryDialogModel(boolean haveDialog, boolean flag, ReportResultModel.SkinAge ageBean, ReportResultModel.TotalScore scoreBean, ReportResultModel.Summary summaryBean) {
        this.haveDialog = haveDialog;
        this.flag = flag;
        this.ageBean = ageBean;
        this.scoreBean = scoreBean;
        this.summaryBean = summaryBean;
    }

    public ReportResultModel.SkinAge getAgeBean() {
        return ageBean;
    }

    public ReportResultModel.TotalScore getScoreBean() {
        return scoreBean;
    }

    public ReportResultModel.Summary getSummaryBean() {
        return summaryBean;
    }

    @Override
    public String toString() {
        // The text leaves out both flags and uses the same label as ReportSummaryState.
        return "ResultReportSummaryModel{" +
                "ageBean=" + ageBean +
                ", scoreBean=" + scoreBean +
                ", summaryBean=" + summaryBean +
                '}';
    }
}
