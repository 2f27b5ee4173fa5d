package productitem;

/**
 * Product image with the user's match rate, and the brand block of the product detail header.
 * A rating of -1 means no skin test yet, -2 or -3 no match available.
 */
public class BrandInfoItem {
    public String imageUrl;
    public double rating;
    public String brandLogoUrl;
    public String brandUid;
    public int brandProdTotal;
    public String brandName;
    public int cptCnt;
    public int productUid;
    public boolean showBrand;

    public BrandInfoItem(String imageUrl, double rating) {
        this.imageUrl = imageUrl;
        this.rating = rating;
    }

    public BrandInfoItem(String imageUrl, double rating, String brandLogoUrl, String brandUid, int brandProdTotal, String brandName, int cptCnt, int productUid, boolean showBrand) {
        this(imageUrl, rating);
        this.brandLogoUrl = brandLogoUrl;
        this.brandUid = brandUid;
        this.brandProdTotal = brandProdTotal;
        this.brandName = brandName;
        this.cptCnt = cptCnt;
        this.productUid = productUid;
        this.showBrand = showBrand;
    }
}
