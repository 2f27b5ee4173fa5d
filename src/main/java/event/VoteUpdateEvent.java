package event;

import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel;

/**
 * Vote info of a product after the user voted.
 */
public class VoteUpdateEvent {
    public int uid;
    public PdtAskInterpretInfoModel model;

    public VoteUpdateEvent(int uid, PdtAskInterpretInfoModel model) {
        this.uid = uid;
        this.model = model;
    }
}
