package items;

/**
 * Name, INCI name, safety level and risk icon of an ingredient.
 */
public class IngredientModel {
    public String name;
    public String inciName;
    public String safeLevel;
    public String riskIconUrl;

    public IngredientModel(String name, String inciName, String safeLevel, String riskIconUrl) {
        this.name = name;
        this.inciName = inciName;
        this.safeLevel = safeLevel;
        this.riskIconUrl = riskIconUrl;
    }
}
