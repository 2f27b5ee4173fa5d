/*
 * Holds a width and a height in public fields on top of BaseItem.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import models.BaseItem;

public class SizeModel extends BaseItem {

    public int width;
    public int height;

    public SizeModel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SizeModel() {
    }

    /**
     * Sets only the width; the height stays 0.
     */
    public SizeModel(int bitmapWidth) {
        this.width=bitmapWidth;
    }
}
