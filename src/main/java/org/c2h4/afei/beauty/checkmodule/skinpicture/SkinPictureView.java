/*
 * Defines what a skin-picture screen offers its presenter: loading and error feedback, and display
 * of single, combined or four-direction bitmaps and record details. It also covers list refresh,
 * the empty state and save results. Because it extends LifecycleOwner, a presenter can tie its
 * work to the screen's lifecycle. The presenter also reaches the fragment manager and both
 * recycler views through it directly.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel;
import org.c2h4.afei.beauty.utils.BitmapModel;

import mvp.BaseView;

public interface SkinPictureView extends BaseView<Object>, LifecycleOwner {
    void setLoadingVisible(boolean visible);

    FragmentManager provideFragmentManager();

    RecyclerView getRecyclerView();

    void hideProgress();

    void showError(String error);

    void showSaveResult(String url, boolean isSuccess);

    void showSingleBitmap(Bitmap bitmap);

    void refreshList();

    void showPicture(Bitmap bitmap);

    void showRecordDetail(SkinPeriodRecordModel.DiagsBean source, BitmapModel bitmap, int itemId);

    void showCombinedPictures(Bitmap combinedBitmap, List< Integer > direction);

    void showFourPictures(Bitmap up, Bitmap bottom, Bitmap left, Bitmap right);

    void showCompareView();

    RecyclerView getHeaderRecyclerView();

    void showToast(String content);

    void onListEmpty();

    boolean isCenterHidden();
}
