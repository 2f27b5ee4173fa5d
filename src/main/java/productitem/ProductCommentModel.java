package productitem;

/**
 * A comment on a rating. uid is the author's user uid, commentId the comment's own uid.
 */
public class ProductCommentModel {
    public String avatarUrl;
    public String userName;
    public int likeCount;
    public boolean liked;
    public String createTime;
    public String content;
    public int commentId;
    public int uid;
    public boolean isOwn;

    public ProductCommentModel(String avatarUrl, String userName, int likeCount, boolean liked, String createTime, String content, int commentId, int uid, boolean isOwn) {
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.likeCount = likeCount;
        this.liked = liked;
        this.createTime = createTime;
        this.content = content;
        this.commentId = commentId;
        this.uid = uid;
        this.isOwn = isOwn;
    }
}
