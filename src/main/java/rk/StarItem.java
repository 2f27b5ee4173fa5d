package rk;

/**
 * Star row of a rating: date, stars, buy-back state (negative: not told, 0: no, positive: yes) and likes.
 */
public class StarItem {
    public String date;
    public int rating;
    public int rebuyStatus;
    public int likeCount;
    public boolean liked;
    public int rateId;

    public StarItem(String date, int rating, int rebuyStatus, int likeCount, boolean liked, int rateId) {
        this.date = date;
        this.rating = rating;
        this.rebuyStatus = rebuyStatus;
        this.likeCount = likeCount;
        this.liked = liked;
        this.rateId = rateId;
    }
}
