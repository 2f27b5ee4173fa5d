package productitem;

import java.util.ArrayList;
import models.AuthorModel;
import rk.CommentItem;

/**
 * Rater header of a rating detail page: the rating itself, its author and the rated product.
 */
public class RateHeaderModel extends CommentItem {

    public RateHeaderModel(boolean isMine, AuthorModel user, boolean followed, String content, String name, String nameEn, String pdtImg, int rate, int buyBack, ArrayList<String> image, int pid) {
        this.isMine = isMine;
        this.user = user;
        this.followed = followed;
        this.content = content;
        this.name = name;
        this.nameEn = nameEn;
        this.pdtImg = pdtImg;
        this.rate = rate;
        this.buyBack = buyBack;
        this.image = image;
        this.pid = pid;
    }
}
