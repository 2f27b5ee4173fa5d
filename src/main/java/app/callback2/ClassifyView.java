/*
 * Callback for a ClassifyModel load, with separate success, completion and failure signals.
 */
package app.callback2;

import org.c2h4.afei.beauty.homemodule.model.ClassifyModel;

public interface ClassifyView {
    void onClassifyLoaded(ClassifyModel classifyModel);

    void complete();

    void fail();
}
