package models;

/**
 * The article shown at the top of its comment list. The empty form stands for a missing article.
 */
public class ArticleEntry {
    public String imageUrl;
    public String description;
    public String titleId;
    public int jumpUid;
    public String jumpValue;

    public ArticleEntry() {
    }

    public ArticleEntry(String imageUrl, String description, String titleId, int jumpUid, String jumpValue) {
        this.imageUrl = imageUrl;
        this.description = description;
        this.titleId = titleId;
        this.jumpUid = jumpUid;
        this.jumpValue = jumpValue;
    }
}
