/*
 * Gathers the rating figures, the user's own rate and the statistics texts into one holder. Its
 * constructor fills all ten fields in the order given.
 */
package org.c2h4.afei.beauty.product.model;

import java.util.List;

public class PdtRateSummary {
    public float rate;
    public float skinRate;
    public float buyBackRate;
    public int rateCnt;
    public PdtModel.SelfRate selfRate;
    public String ratePrompt;
    public int rateLevel;
    public String skinDesc;
    public String overRateDesc;
    public List<Integer> rateList;

    /**
     * Every argument is stored as passed. selfRate and rateList are shared references, so later
     * edits to the caller's list show up here.
     */
    public PdtRateSummary(float rate, float skinRate, float buyBackRate, int rateCnt, PdtModel.SelfRate selfRate, String ratePrompt, int rateLevel, String skinDesc, String overRateDesc, List<Integer> rateList) {
        this.rate = rate;
        this.skinRate = skinRate;
        this.buyBackRate = buyBackRate;
        this.rateCnt = rateCnt;
        this.selfRate = selfRate;
        this.ratePrompt = ratePrompt;
        this.rateLevel = rateLevel;
        this.skinDesc = skinDesc;
        this.overRateDesc = overRateDesc;
        this.rateList = rateList;
    }
}
