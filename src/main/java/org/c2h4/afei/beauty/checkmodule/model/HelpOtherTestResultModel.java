/*
 * Wraps a whole report model in one object and exposes it through a single getter.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class HelpOtherTestResultModel {

    private ReportResultModel model;

    public HelpOtherTestResultModel(ReportResultModel model) {
        this.model = model;
    }

    public ReportResultModel getModel() {
        return model;
    }

    @Override
    public String toString() {
        // Prints the wrapped report through its own toString, or null when none was given.
        return "ReportResultHelpOtherTestModel{" +
                "model=" + model +
                '}';
    }
}
