/*
 * Ties data loading to the fragment's resume and pause. Each onResume marks the fragment visible
 * and calls onShown, which by default runs the subclass's loadData. Each onPause clears the flag
 * and calls onHidden.
 */
package org.c2h4.afei.beauty.homemodule.fragment;

import org.c2h4.afei.beauty.base.RefreshFragment;

public abstract class LazyLoadFragment extends RefreshFragment {
    protected boolean visible;

    private OnResumeCallback pendingCallback;

    protected abstract void loadData();


    /**
     * This runs on every resume, not just the first, so loadData repeats each time the fragment
     * comes back unless a subclass overrides this.
     */
    protected void onShown() {
        loadData();
    }

    protected void onHidden() {

    }

    @Override
    public void onPause() {
        super.onPause();

        visible = false;
        onHidden();
    }

    @Override
    public void onResume() {
        super.onResume();

        visible = true;

        onShown();
        // One-shot callback, cleared after it has run
        if (pendingCallback != null) {
            pendingCallback.run();
            pendingCallback = null;
        }

    }

    public interface OnResumeCallback{
        void run();
    }

}
