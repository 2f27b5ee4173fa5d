/*
 * Collects classification tags in a public mutable list; hasTags reports whether that list is
 * non-null and non-empty.
 */
package org.c2h4.afei.beauty.homemodule.model;

import java.util.ArrayList;
import java.util.List;

public class ClassifyTextTags {

    public List<ClassifyModel.ClassifyTagModel> tags = new ArrayList<>();

    /**
     * Keeps duplicates and the order of adding.
     */
    public void addTag(ClassifyModel.ClassifyTagModel tag){
        tags.add(tag);
    }

    public boolean hasTags(){
        return tags != null && tags.size() != 0;
    }
}
