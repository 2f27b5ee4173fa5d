package items;

/**
 * Alias, CAS number, molecular mass and effect tags of an ingredient.
 */
public class AliasAndTagsItem {
    public String alias;
    public String cas;
    public double mass;
    public String tags;

    public AliasAndTagsItem(String alias, String cas, double mass, String tags) {
        this.alias = alias;
        this.cas = cas;
        this.mass = mass;
        this.tags = tags;
    }
}
