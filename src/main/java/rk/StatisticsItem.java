/*
 * Carries the data for two charts, dry/oil and sensitive/acne, set once through the constructor.
 * The constructor keeps the given lists themselves rather than copies, so later changes to them
 * show here, and every field stays public and writable.
 */
package rk;

import java.util.List;

/**
 * Dry/oil and sensitive/acne score charts: values, their chart positions, the averages and texts.
 */
public class StatisticsItem {
    public List<Float> skinValues;
    public List<Float> acneValues;
    public List<Float> skinPositions;
    public List<Float> acnePositions;
    public float skinAverage;
    public float acneAverage;
    public String skinDesc;
    public String acneDesc;

    public StatisticsItem(List<Float> skinValues, List<Float> acneValues, List<Float> skinPositions, List<Float> acnePositions, float skinAverage, float acneAverage, String skinDesc, String acneDesc) {
        this.skinValues = skinValues;
        this.acneValues = acneValues;
        this.skinPositions = skinPositions;
        this.acnePositions = acnePositions;
        this.skinAverage = skinAverage;
        this.acneAverage = acneAverage;
        this.skinDesc = skinDesc;
        this.acneDesc = acneDesc;
    }
}
