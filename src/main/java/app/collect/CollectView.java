package app.collect;

import org.c2h4.afei.beauty.minemodule.model.CollectModel;

/**
 * Receives one page of collected articles from CollectApi.fetchFavorites; complete follows both
 * outcomes.
 */
public interface CollectView {

    void onCollectLoaded(CollectModel collectModel);

    void fail();

    void complete();
}
