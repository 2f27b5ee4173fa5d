/*
 * Binds a presenter's life to the fragment's: onCreate stores the result of createPresenter in
 * mainViewModel, and onDestroy calls the presenter's onDestroy after the fragment's own teardown.
 */
package mvp;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that creates its presenter in onCreate, attaches itself when it is a BaseView and
 * lets the presenter go in onDestroy.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment {
    public P mainViewModel;

    public MvpFragment() {
        super();
    }

    public MvpFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract P createPresenter();

    public boolean isTitleBarEnabled() {
        return false;
    }

    protected boolean allowsRefresh() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = createPresenter();
        // createPresenter may return null; a fragment that is not a BaseView keeps its presenter
        // but is never attached, so mView stays null.
        if (mainViewModel != null && this instanceof BaseView) {
            mainViewModel.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainViewModel != null) {
            mainViewModel.onDestroy();
        }
    }
}
