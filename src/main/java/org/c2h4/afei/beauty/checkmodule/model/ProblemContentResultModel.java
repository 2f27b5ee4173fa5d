/*
 * Holds no data; its only member returns fixed text.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ProblemContentResultModel {

    @Override
    public String toString() {
        return "ReportResultProblemContentModel{" +
                "hasDialogStatus=" +
                '}';
    }
}
