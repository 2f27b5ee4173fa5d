package productitem;

import rk.StarItem;

/**
 * Star row of a rating detail page.
 */
public class RateInfoItem extends StarItem {

    public RateInfoItem(String date, int rating, int rebuyStatus, int likeCount, boolean liked, int rateId) {
        super(date, rating, rebuyStatus, likeCount, liked, rateId);
    }
}
