/*
 * Carries the acne section of a report together with a gender code, a dialog flag and the
 * visual-skin section. All four are set once in the constructor and read back through getters;
 * there are no setters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class AcneResultModel {

    private int gender;
    //1.是否显示弹窗
    private boolean haveDialog;
    //2.内容
    private ReportResultModel.Acne bean;
    private ReportResultModel.VisualSkin extra;

    /**
     * Arguments come in the order gender, acne section, dialog flag, visual skin, which is not the
     * order the fields are declared in.
     */
    public AcneResultModel(int gender, ReportResultModel.Acne bean, boolean haveDialog, ReportResultModel.VisualSkin extra) {
        this.gender = gender;
        this.bean = bean;
        this.haveDialog = haveDialog;
        this.extra = extra;
    }

    public ReportResultModel.Acne getBean() {
        return bean;
    }

    public int getGender() {
        return gender;
    }

    public ReportResultModel.VisualSkin getExtra() {
        return extra;
    }

    public boolean isHaveDialog() {
        return haveDialog;
    }

    @Override
    public String toString() {
        return "ReportResultAcneModel{" +
                "gender=" + gender +
                ", haveDialog=" + haveDialog +
                ", bean=" + bean +
                '}';
    }
}
