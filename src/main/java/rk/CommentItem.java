package rk;

import models.AuthorModel;

/**
 * Rater row of a rating detail page: the author, and whether it is the user's own rating.
 */
public class CommentItem extends ProductAssessData {
    public boolean isMine;
    public AuthorModel user;
    public boolean followed;
}
