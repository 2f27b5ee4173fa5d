/*
 * Carries a report together with its position among reports and a mode number, all in public
 * fields.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultHolder {
    public ReportResultModel result;

    // 当前是第几个报告
    public int index;
    /**
     * Stays 0 unless the three-argument constructor sets it.
     */
    public int mode = 0;

    public ReportResultHolder() {
    }

    public ReportResultHolder(ReportResultModel result, int index) {
        this.result = result;
        this.index = index;
    }

    public ReportResultHolder(ReportResultModel result, int index, int mode) {
        this.result = result;
        this.index = index;
        this.mode = mode;
    }
}
