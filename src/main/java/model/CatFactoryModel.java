package model;

import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

/**
 * The card below the cat room: promos, sign-in strip, tasks and background packs.
 */
public class CatFactoryModel {

    public UnderstandDegreeModel model;

    public CatFactoryModel(UnderstandDegreeModel model) {
        this.model = model;
    }
}
