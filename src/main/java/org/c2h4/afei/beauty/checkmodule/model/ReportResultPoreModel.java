/*
 * Carries one pore result, the visual-skin detail, a gender code and a flag for whether a dialog
 * applies. All four are set once by the constructor and only read through getters afterward.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultPoreModel {
    private boolean haveDialogStatus;
    private ReportResultModel.Pore bean;
    private int gender;

    private ReportResultModel.VisualSkin detail;

    public ReportResultPoreModel(boolean haveDialogStatus, ReportResultModel.Pore bean, int gender, ReportResultModel.VisualSkin detail) {
        this.haveDialogStatus = haveDialogStatus;
        this.bean = bean;
        this.gender = gender;
        this.detail = detail;
    }

    public ReportResultModel.Pore getBean() {
        return bean;
    }

    public int getGender() {
        return gender;
    }

    public ReportResultModel.VisualSkin getDetail() {
        return detail;
    }

    public boolean isHaveDialogStatus() {
        return haveDialogStatus;
    }

    /**
     * Leaves out detail, so log output shows only the dialog flag, the pore bean and gender.
     */
    @Override
    public String toString() {
        return "ReportResultPoreModel{" +
                "haveDialogStatus=" + haveDialogStatus +
                ", bean=" + bean +
                ", gender=" + gender +
                '}';
    }
}
