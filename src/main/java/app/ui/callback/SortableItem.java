/*
 * Contract for an item with an order and index that can be refreshed, shown or hidden, and
 * retitled.
 */
package app.ui.callback;

public interface SortableItem {
    void finishRefresh();
    void initArguments();
    int getOrder();
    int getIndex();
    void setVisible(boolean visible);
    void setTitle(String title);
}
