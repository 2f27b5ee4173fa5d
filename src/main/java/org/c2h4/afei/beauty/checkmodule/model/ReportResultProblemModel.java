/*
 * Empty model whose only member is a toString returning a fixed label.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultProblemModel {

    @Override
    public String toString() {
        return "ReportResultProblemModel{" +
                "hasDialogStatus=" +
                '}';
    }
}
