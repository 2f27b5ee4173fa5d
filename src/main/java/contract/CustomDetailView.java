package contract;

import androidx.lifecycle.LifecycleOwner;

/**
 * The plan-by-need screen as CustomDetailPresenter drives it: its title, the row it asked to show
 * and the floating filter bar.
 */
public interface CustomDetailView extends LifecycleOwner {
    int getUid();

    int getIndex();

    void setTitle(String title);

    String getSchemeTitle(String title);

    int[] getFilterLocation();

    void onShowFilter();

    void onHideFilter();
}
