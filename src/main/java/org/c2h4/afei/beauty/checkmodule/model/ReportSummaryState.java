/*
 * Gathers the skin-age, total-score and summary sections of a report with a dialog flag. All four
 * are fixed by the constructor, and each has a getter.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportSummaryState {

    private boolean haveDialog;
    private ReportResultModel.SkinAge ageBean;
    private ReportResultModel.TotalScore scoreBean;
    private ReportResultModel.Summary summaryBean;

    /**
     * Unlike ReportSummaryDialogModel, this takes no second flag, so the arguments run flag, age,
     * score, summary.
     */
    public ReportSummaryState(boolean haveDialog, ReportResultModel.SkinAge ageBean, ReportResultModel.TotalScore scoreBean, ReportResultModel.Summary summaryBean) {
        this.haveDialog = haveDialog;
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

    public boolean isHaveDialog() {
        return haveDialog;
    }

    @Override
    public String toString() {
        // The label matches the one in ReportSummaryDialogModel, so log lines from the two classes
        // look the same.
        return "ResultReportSummaryModel{" +
                "ageBean=" + ageBean +
                ", scoreBean=" + scoreBean +
                ", summaryBean=" + summaryBean +
                '}';
    }
}
