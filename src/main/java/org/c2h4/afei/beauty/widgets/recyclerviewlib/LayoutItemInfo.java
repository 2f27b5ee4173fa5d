/*
 * Mutable record of one child's place in the stacked card layout, built and adjusted by
 * SkidRightLayoutManager.fillLayout. layoutChild reads its x position, scale and alpha. pin()
 * marks an entry and returns it, so it can be chained on construction.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

public class LayoutItemInfo {

    /**
     * x coordinate in pixels of the card's visible left edge after scaling, as layoutChild places
     * it.
     */
    private int position;
    private float scale;
    private float offset;
    private float positionRatio;
    private float alpha;
    private boolean pinned;

    public LayoutItemInfo(int position, float scale, float offset, float positionRatio, float alpha) {
        this.position = position;
        this.scale = scale;
        this.offset = offset;
        this.positionRatio = positionRatio;
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getScale() {
        return scale;
    }

    public int getPosition() {
        return position;
    }

    public LayoutItemInfo pin() {
        this.pinned = true;
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionRatio(float positionRatio) {
        this.positionRatio = positionRatio;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
