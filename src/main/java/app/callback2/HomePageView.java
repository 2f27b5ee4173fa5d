/*
 * Callback for a HomePageModel load, with separate success, completion and failure signals.
 */
package app.callback2;

import org.c2h4.afei.beauty.homemodule.model.HomePageModel;

public interface HomePageView {

    void onHomePageLoaded(HomePageModel homePageModel);

    void complete();

    void fail();
}
