/*
 * Fragment base that inflates the subclass layout and calls refreshData when the fragment resumes
 * more than two hours after the last recorded time.
 */
package org.c2h4.afei.beauty.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class RefreshFragment extends Fragment {

    protected View rootView;
    protected long lastResumeTime = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only records the time. A later resume within 2*60*60*1000 = 7,200,000
        // ms does nothing and keeps the old timestamp, so the two hours count from the last
        // refresh.
        if (lastResumeTime == 0) {
            lastResumeTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - lastResumeTime > 2 * 60 * 60 * 1000) {
            lastResumeTime = SystemClock.elapsedRealtime();
            refreshData();
        }
    }

    abstract public int getLayoutId();
    public void refreshData(){}
}
