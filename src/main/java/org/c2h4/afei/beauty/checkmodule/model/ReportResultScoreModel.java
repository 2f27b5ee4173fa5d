/*
 * Bundles a score with an acne item, a face-redness category, visual-skin detail and an enabled
 * flag. Every field is set once in the constructor and read through getters.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultScoreModel {
    private final boolean enabled;
    private final ReportResultModel.Acne item;
    private final ReportResultModel.FaceRedness category;
    /**
     * The only non-final field, though nothing in this class changes it after construction.
     */
    private int score;
    private final ReportResultModel.VisualSkin detail;

    /**
     * The parameters put category before item, unlike the field order. Their types differ, so
     * swapping them fails to compile rather than mixing them up.
     */
    public ReportResultScoreModel(int score, boolean enabled, ReportResultModel.FaceRedness category, ReportResultModel.Acne item, ReportResultModel.VisualSkin detail) {
        this.score = score;
        this.enabled = enabled;
        this.category = category;
        this.item = item;
        this.detail = detail;
    }

    public ReportResultModel.Acne getItem() {
        return item;
    }

    public ReportResultModel.FaceRedness getCategory() {
        return category;
    }

    public int getScore() {
        return score;
    }

    public ReportResultModel.VisualSkin getDetail() {
        return detail;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
