/*
 * Shows a pull-to-refresh list built the same way as ResultFragment, but the presenter gets "1000"
 * in place of "1054". onCreateView inflates fragment_result and binds the container. onViewCreated
 * reads the tag from the arguments and gives the container to HomePageListPresenter. onComplete
 * ends the refresh indicator when the presenter reports that a load has finished.
 */
package org.c2h4.afei.beauty.homemodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import app.callback2.CompleteListener;

import com.lzy.okgo.OkGo;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.homemodule.presenter.HomePageListPresenter;

public class TimeSortedResultFragment extends Fragment implements CompleteListener{
    PullToRefreshRecyclerView refreshContainer;

    private HomePageListPresenter presenter;
    private String tag;

    /**
     * The tag travels in the arguments Bundle rather than a field, so it survives recreation of
     * the fragment.
     */
    public static TimeSortedResultFragment newInstance(String value) {
        TimeSortedResultFragment f = new TimeSortedResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", value);
        f.setArguments(bundle);
        return f;
    }

    private void bindViews(View view)
    {
        refreshContainer=view.findViewById(R.id.pull_to_refresh_container);
    }

    @Override
    public void onComplete() {
        // Only valid once onCreateView has run, because refreshContainer is assigned there through
        // bindViews.
        refreshContainer.onRefreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_result,container,false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop requests that were tagged with this fragment
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        // The container must already be bound when setupList runs on the next line, which holds
        // because onViewCreated follows onCreateView.
        presenter=new HomePageListPresenter("1000",tag, this, this
        );
        presenter.setupList(refreshContainer);
    }
}
