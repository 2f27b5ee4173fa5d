/*
 * Wraps a TagModel in one public field so that it can be passed as its own object type.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class TagModelHolder {
    public TagModel tagModel;

    public TagModelHolder(TagModel tagModel){
        this.tagModel=tagModel;
    }
}
