package productitem;

/**
 * Product name row with the optional English name.
 */
public class NameModel {
    public String name;
    public String englishName;

    public NameModel(String name, String englishName) {
        this.name = name;
        this.englishName = englishName;
    }
}
