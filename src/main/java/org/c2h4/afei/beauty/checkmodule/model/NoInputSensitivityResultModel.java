/*
 * Holds the sensitivity section of a report, which only the constructor sets.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class NoInputSensitivityResultModel {

    private ReportResultModel.Sensitivity bean;

    public NoInputSensitivityResultModel(ReportResultModel.Sensitivity bean) {
        this.bean = bean;
    }

    @Override
    public String toString() {
        // There is no getter, so this text form is the only place that reads the section.
        return "ReportResultNoInputSensitivityModel{" +
                "hasDialogStatus=" +
                ", bean=" + bean +
                '}';
    }
}
