/*
 * Receives the package details fetched in CatPointsAdapter.onItemClick. On success it stores them
 * in AppPreferences, as the saved details and as a list entry, then starts the image downloads on
 * the tapped row.
 */
package adapter;

import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.utils.AppPreferences;

class PointsInfoCallback implements ResultCallback<CatPackageInfo> {
    CatPointsAdapter adapter;
    CatPointsAdapter.PointsViewHolder holder;

    PointsInfoCallback(CatPointsAdapter a, CatPointsAdapter.PointsViewHolder h) {
        adapter = a;
        holder = h;
    }

    @Override
    public void onSuccess(CatPackageInfo result) {

        // A null result stops here, so no download starts and onUsed is not reported.
        if (result == null)
            return;

        //保存到本地
        AppPreferences.saveCatPackageInfo(result);
        AppPreferences.addCatPackageToList(result);
        // 下载
        holder.loadDownloads(result.downloads, result.uid);
    }

    @Override
    public void onFinish() {

    }

    /**
     * Errors and completion are ignored, leaving the tapped row unchanged.
     */
    @Override
    public void onError() {

    }
}
