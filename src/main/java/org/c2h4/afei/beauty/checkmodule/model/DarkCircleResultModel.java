/*
 * Carries the dark-circle section of a report, a dialog flag and the visual-skin section, all
 * fixed by the constructor and read through getters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class DarkCircleResultModel {
    //1.是否显示弹窗
    private boolean haveDialogStatus;
    //2.内容
    private ReportResultModel.DarkCircle bean;
    private ReportResultModel.VisualSkin extra;

    public DarkCircleResultModel(boolean haveDialogStatus, ReportResultModel.DarkCircle bean, ReportResultModel.VisualSkin extra) {
        this.haveDialogStatus = haveDialogStatus;
        this.bean = bean;
        this.extra = extra;
    }

    public ReportResultModel.DarkCircle getBean() {
        return bean;
    }

    public ReportResultModel.VisualSkin getExtra() {
        return extra;
    }

    public boolean isHaveDialogStatus() {
        return haveDialogStatus;
    }

    @Override
    public String toString() {
        // The text shows the flag and the dark-circle section but leaves out the visual-skin
        // section.
        return "ReportResultDrakCircleModel{" +
                "haveDialogStatus=" + haveDialogStatus +
                ", bean=" + bean +
                '}';
    }
}
