/*
 * Contract for a paged item: position, attach and detach hooks, adapter setting and change
 * notification.
 */
package app.ui.callback;

public interface PagerItem {

    int getPosition();
    void onAttach();
    void onDetach();
    void setAdapter(androidx.viewpager.widget.PagerAdapter pagerAdapter);
    void notifyChanged();

}
