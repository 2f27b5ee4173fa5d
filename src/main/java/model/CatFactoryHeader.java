package model;

import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

/**
 * The cat room row at the top of the cat home list.
 */
public class CatFactoryHeader {

    public UnderstandDegreeModel model;

    public CatFactoryHeader(UnderstandDegreeModel model) {
        this.model = model;
    }
}
