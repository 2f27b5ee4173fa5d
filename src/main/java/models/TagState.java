/*
 * Tag with liked and hot flags plus a count; the two-argument constructor leaves isHot false, and
 * neither constructor sets count, which starts at zero.
 */
package models;

public class TagState {
    public boolean isLiked;
    public TagBean tag;
    public boolean isHot;

    public int count;

    public TagState(boolean isLiked, TagBean tag) {
        this.isLiked = isLiked;
        this.tag = tag;
    }

    public TagState(boolean isLiked, TagBean tag, boolean isHot) {
        this.isLiked = isLiked;
        this.tag = tag;
        this.isHot = isHot;
    }
}
