/*
 * Pairs the list of report items with the full report result, both stored as given by the
 * constructor and returned by getters as the same references.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import java.util.List;

public class ReportResultShareModel {
    private List<ReportItem> titleModels;
    private ReportResultModel reportResultModel;

    public ReportResultShareModel(List<ReportItem> titleModels, ReportResultModel reportResultModel) {
        this.titleModels = titleModels;
        this.reportResultModel = reportResultModel;
    }

    public ReportResultModel getReportResultModel() {
        return reportResultModel;
    }

    /**
     * Returns the same list instance that was passed in, so any change a caller makes is seen by
     * every holder of this model.
     */
    public List<ReportItem> getTitleModels() {
        return titleModels;
    }

    @Override
    public String toString() {
        return "ReportResultShareModel{" +
                "titleModels=" + titleModels +
                ", reportResultModel=" + reportResultModel +
                '}';
    }
}
