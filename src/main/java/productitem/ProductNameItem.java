/*
 * Public fields filled by one constructor in the order name, nameEn, officialAlias; none of them
 * is checked for null.
 */
package productitem;

/**
 * Names of the product detail header.
 */
public class ProductNameItem {
    public String name;
    public String nameEn;
    public String officialAlias;

    public ProductNameItem(String name, String nameEn, String officialAlias) {
        this.name = name;
        this.nameEn = nameEn;
        this.officialAlias = officialAlias;
    }
}
