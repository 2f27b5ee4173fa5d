/*
 * Callback for a CheckModel load, with separate success, completion and failure signals.
 */
package app.callback2;

import org.c2h4.afei.beauty.homemodule.model.CheckModel;

public interface CheckView {
    void onCheckLoaded(CheckModel checkModel);

    void complete();

    void fail();
}
