package productitem;

/**
 * Match rate row of the rating detail page: the product image and the user's match rate.
 */
public class MatchRateModel extends BrandInfoItem {

    public MatchRateModel(String imageUrl, double rating) {
        super(imageUrl, rating);
    }
}
