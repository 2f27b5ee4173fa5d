/*
 * Contract for attaching a RecyclerView and for binding data according to a RefreshMode.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.base.RefreshMode;

public interface RecyclerBindable {

    void bindData(RefreshMode mode);
    void attachRecycler(RecyclerView recycler);

}
