/*
 * Carries the coarseness section of a report and a dialog flag, both fixed by the constructor and
 * read through getters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class SmoothEggResultModel {
    //1.是否显示弹窗
    private boolean haveDialog;
    //2.内容
    private ReportResultModel.Coarseness bean;

    public SmoothEggResultModel(boolean haveDialog, ReportResultModel.Coarseness bean) {
        this.haveDialog = haveDialog;
        this.bean = bean;
    }

    public ReportResultModel.Coarseness getBean() {
        return bean;
    }

    public boolean isHaveDialog() {
        return haveDialog;
    }

    @Override
    public String toString() {
        // Prints both fields under the label ResultReportSmoothEggModel.
        return "ResultReportSmoothEggModel{" +
                "haveDialog=" + haveDialog +
                ", bean=" + bean +
                '}';
    }
}
