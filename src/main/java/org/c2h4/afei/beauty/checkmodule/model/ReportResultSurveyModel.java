/*
 * Carries an outline-condition result with gender and level codes, visual-skin detail and optional
 * storage details, all set by the constructor. The storage details have no getter and only feed
 * the isExtraEnabled check.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultSurveyModel {
    private int gender;
    private ReportResultModel.OutlineCondition bean;
    private ReportResultModel.VisualSkin detail;
    /**
     * May be null; isExtraEnabled treats null as disabled.
     */
    private ReportResultModel.VisualSkinStorageDetails extra;
    private int level;

    /**
     * level comes before extra here, unlike the field order.
     */
    public ReportResultSurveyModel(int gender, ReportResultModel.OutlineCondition bean, ReportResultModel.VisualSkin detail, int level, ReportResultModel.VisualSkinStorageDetails extra) {
        this.gender = gender;
        this.bean = bean;
        this.detail = detail;
        this.level = level;
        this.extra = extra;
    }

    public ReportResultModel.OutlineCondition getBean() {
        return bean;
    }

    public int getLevel() {
        return level;
    }

    public int getGender() {
        return gender;
    }

    public ReportResultModel.VisualSkin getDetail() {
        return detail;
    }

    /**
     * True only when extra exists and its status is set. A null extra gives false instead of
     * throwing.
     */
    public boolean isExtraEnabled() {
        return extra != null && extra.isStatus();
    }

    @Override
    public String toString() {
        return "ReportResultSurveyModel{" +
                "gener=" + gender +
                ", bean=" + bean +
                '}';
    }
}
