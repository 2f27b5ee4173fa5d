package items;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

/**
 * Binder registered for {@link FooterItem}; the table adds no footer row yet, so it creates no view.
 */
public class FooterItemProvider extends BaseItemProvider<FooterItem, RecyclerView.ViewHolder> {
}
