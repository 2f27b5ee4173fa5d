/*
 * The view side of a screen that shows a BulkViewIndexResponse and its storage details, and
 * controls refresh and progress indicators. It builds item, child and group views from an id,
 * index, hide and top flags and a name, then adds or clears them. Extending LifecycleOwner lets
 * callers bind observers to this view's lifecycle.
 */
package app.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.c2h4.afei.beauty.manager.BulkViewIndexResponse;

import mvp.BaseView;

public interface BulkViewContract extends BaseView, LifecycleOwner {
    void showViewIndex(BulkViewIndexResponse response);

    void showStorageDetails(BulkViewIndexResponse.StorageDetails details);

    void setRefreshing(boolean refreshing, boolean hide);

    void hideProgress();

    void addViews(View... vs);

    View createItemView(String id, int index, boolean hide, boolean top, String name);

    void scrollToPosition(int lat, int len);

    View createChildView(String id, int index, boolean hide, boolean top, String name);

    View createGroupView(String id, int index, boolean hide, boolean top, String name);

    void clearViews();

}
