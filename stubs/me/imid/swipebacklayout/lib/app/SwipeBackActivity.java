// The app's own swipe-back base activity, in the SwipeBackLayout library's package (library not
// served): the base that most screens extend, over the app's BaseActivity.
package me.imid.swipebacklayout.lib.app;

public class SwipeBackActivity extends BaseActivity {

    /** Turns the swipe-back gesture on or off; this stand-in has no gesture, so there is nothing to switch. */
    public void setSwipeBackEnable(boolean enable) {
    }
}
