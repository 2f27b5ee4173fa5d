/*
 * Carries the oil-condition section of a report with a gender code and an own flag, all fixed by
 * the constructor and read through getters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class OilResultModel {

    private boolean own;
    private int gender;
    private ReportResultModel.OilCondition bean;

    public OilResultModel(boolean own, int gender, ReportResultModel.OilCondition bean) {
        this.own = own;
        this.gender = gender;
        this.bean = bean;
    }

    public ReportResultModel.OilCondition getBean() {
        return bean;
    }

    public int getGender() {
        return gender;
    }

    public boolean isOwn() {
        return own;
    }

    @Override
    public String toString() {
        // Prints all three fields, so the text shows every value the object holds.
        return "ReportResultOilModel{" +
                "own=" + own +
                ", gender=" + gender +
                ", bean=" + bean +
                '}';
    }

}
