/*
 * Pairs a ReportResultModel with an int code; both are set by the constructor and stay public and
 * mutable.
 */
package download;

import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;

public class ReportResultBox {
    public ReportResultModel report;
    public int code;

    public ReportResultBox(ReportResultModel report, int code) {
        this.report = report;
        this.code = code;
    }
}
