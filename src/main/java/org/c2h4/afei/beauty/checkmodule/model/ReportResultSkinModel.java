/*
 * Holds one skin-color result together with a flag for whether a dialog applies. Both are fixed by
 * the constructor and exposed only through getters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultSkinModel {
    private boolean haveDialog;
    private ReportResultModel.SkinColor bean;

    public ReportResultSkinModel(boolean haveDialog, ReportResultModel.SkinColor bean) {
        this.haveDialog = haveDialog;
        this.bean = bean;
    }

    public ReportResultModel.SkinColor getBean() {
        return bean;
    }

    public boolean isHaveDialog() {
        return haveDialog;
    }

    /**
     * Prints both fields, so the output reflects the whole state of the model.
     */
    @Override
    public String toString() {
        return "ReportResultSkinModel{" +
                "haveDialog=" + haveDialog +
                ", bean=" + bean +
                '}';
    }
}
