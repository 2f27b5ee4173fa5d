package items;

/**
 * One ingredient row of a product's ingredient table.
 */
public class CompositionModel {
    public int compositionId;
    public String name;
    public String useTarget;
    public String safeLevel;
    public String activeIconUrl;
    public String riskIconUrl;
    public int backgroundColor;
}
