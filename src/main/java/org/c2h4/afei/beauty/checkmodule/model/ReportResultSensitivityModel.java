/*
 * Wraps a single sensitivity result from the report so it can be passed around as an item of its
 * own. The bean is set once in the constructor and only read afterward.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultSensitivityModel {

    private ReportResultModel.Sensitivity sensitivityBean;

    public ReportResultSensitivityModel(ReportResultModel.Sensitivity sensitivityBean) {
        this.sensitivityBean = sensitivityBean;
    }

    public ReportResultModel.Sensitivity getSensitivityBean() {
        return sensitivityBean;
    }

    @Override
    public String toString() {
        return "ReportResultSensitivityModel{" +
                "haveDialog=" +
                ", sensitivityBean=" + sensitivityBean +
                '}';
    }
}
