/*
 * Carries a list of CatPackageModel.PointsPacks; the constructor keeps the caller's list itself,
 * so later changes to it show here.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.List;

public class PointsPacksWrapper {
    public List<CatPackageModel.PointsPacks> pointsPacks;

    public PointsPacksWrapper(List<CatPackageModel.PointsPacks> packs) {
        pointsPacks = packs;
    }
}
