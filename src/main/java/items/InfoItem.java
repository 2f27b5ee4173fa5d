package items;

/**
 * Chinese and English name of a product.
 */
public class InfoItem {
    public String chineseName;
    public String englishName;

    public InfoItem(String chineseName, String englishName) {
        this.chineseName = chineseName;
        this.englishName = englishName;
    }
}
