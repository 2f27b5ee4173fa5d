/*
 * Bundles a code, a message, a level and a tag list in public fields; the constructors fill code
 * and message, and one of them also fills tags.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import java.util.List;

public class ItemModel {
    public int level;

    public String message;

    public List<String> tags;

    public int code;

    /**
     * Leaves code and level at 0 and leaves message and tags null.
     */
    public ItemModel(){
    }

    public ItemModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ItemModel(int code, String message, List<String> tags) {
        this.code = code;
        this.message = message;
        this.tags = tags;
    }
}
