/*
 * Holds one UnderstandDegreeModel.SignHint reference, set by the constructor and publicly mutable.
 */
package download;

import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;

public class SignHintBox {
    public UnderstandDegreeModel.SignHint degree;

    public SignHintBox(UnderstandDegreeModel.SignHint d) {
        degree = d;
    }
}
