package productitem;

/**
 * Product header row of an assessment page: image and both names; uid opens the product.
 */
public class AssessHeaderModel {
    public String name;
    public String nameEn;
    public String imgUrl;
    public int uid;

    public AssessHeaderModel(String name, String nameEn, String imgUrl) {
        this.name = name;
        this.nameEn = nameEn;
        this.imgUrl = imgUrl;
    }

    public AssessHeaderModel(String name, String nameEn, String imgUrl, int uid) {
        this(name, nameEn, imgUrl);
        this.uid = uid;
    }
}
