package productitem;

/**
 * Official shop link of the product detail page. jumpUid picks the target: 1 or 99 taobao by taoUid,
 * 2 purchaseUrl; officialUrl otherwise.
 */
public class BrandLinkItem {
    public String title;
    public String shopName;
    public String shopLogoUrl;
    public String imgUrl;
    public String productName;
    public String officialUrl;
    public String taoUid;
    public int jumpUid;
    public String purchaseUrl;

    public BrandLinkItem(String title, String shopName, String shopLogoUrl, String imgUrl, String productName, String officialUrl, String taoUid, int jumpUid, String purchaseUrl) {
        this.title = title;
        this.shopName = shopName;
        this.shopLogoUrl = shopLogoUrl;
        this.imgUrl = imgUrl;
        this.productName = productName;
        this.officialUrl = officialUrl;
        this.taoUid = taoUid;
        this.jumpUid = jumpUid;
        this.purchaseUrl = purchaseUrl;
    }
}
