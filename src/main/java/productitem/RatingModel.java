package productitem;

import java.util.List;

/**
 * Rating summary row of the rating detail page; rateCounts holds the counts per star level.
 */
public class RatingModel {
    public List<Integer> rateCounts;
    public float rating;
    public int ratingCount;
    public float buyBackRate;
    public String descText1;
    public String descText2;

    public RatingModel(List<Integer> rateCounts, float rating, int ratingCount, float buyBackRate, String descText1, String descText2) {
        this.rateCounts = rateCounts;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.buyBackRate = buyBackRate;
        this.descText1 = descText1;
        this.descText2 = descText2;
    }
}
