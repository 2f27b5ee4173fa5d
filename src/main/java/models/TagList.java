/*
 * Holds a list of TagBean objects, stored as passed to the constructor.
 */
package models;

import java.util.List;

public class TagList {
    public List<TagBean> tags;

    public TagList(List<TagBean> tags) {
        this.tags = tags;
    }
}
