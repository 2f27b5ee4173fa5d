/*
 * Pairs the blackhead section of a report with the visual-skin section; the constructor fixes
 * both, and they are exposed only through getters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class BlackHeadResultModel {

    private ReportResultModel.Blackhead bean;
    private ReportResultModel.VisualSkin extra;

    public BlackHeadResultModel(ReportResultModel.Blackhead bean, ReportResultModel.VisualSkin extra) {
        this.bean = bean;
        this.extra = extra;
    }

    public ReportResultModel.Blackhead getBean() {
        return bean;
    }

    public ReportResultModel.VisualSkin getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // Only the blackhead section is printed; the visual-skin section never appears in the
        // text.
        return "ReportResultBlackHeadModel{" +
                "haveDialogStatus=" +
                ", bean=" + bean +
                '}';
    }
}
