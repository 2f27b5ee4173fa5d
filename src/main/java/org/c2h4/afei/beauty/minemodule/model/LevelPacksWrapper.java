/*
 * Carries a list of CatPackageModel.LevelPacks; the constructor keeps the caller's list itself,
 * not a copy.
 */
package org.c2h4.afei.beauty.minemodule.model;

import java.util.List;

public class LevelPacksWrapper {
    public List<CatPackageModel.LevelPacks> levelPacks;

    public LevelPacksWrapper(List<CatPackageModel.LevelPacks> packs) {
        levelPacks = packs;
    }
}
