/*
 * Contract exposing an item's order, view and uid, and setting its checked state.
 */
package app.ui.callback;

import android.view.View;

public interface OrderedItem {

    int getOrder();
    View getItemView();
    int getUid();
    void setChecked(boolean select);

}
