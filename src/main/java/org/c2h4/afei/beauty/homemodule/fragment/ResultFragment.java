/*
 * Shows a pull-to-refresh list and leaves loading and paging to HomePageListPresenter, built with
 * the fixed argument "1054" and the tag passed to newInstance. onCreateView inflates
 * fragment_result and binds the container. onViewCreated then reads the tag and hands that
 * container to the presenter, so the view must exist before the presenter is set up. The presenter
 * reports back through onComplete, which ends the refresh indicator.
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

public class ResultFragment extends Fragment implements CompleteListener{
    PullToRefreshRecyclerView refreshContainer;

    private HomePageListPresenter presenter;
    private String tag;

    /**
     * Passes the tag through the arguments Bundle, so the value is restored when the system
     * recreates the fragment.
     */
    public static ResultFragment newInstance(String value) {
        ResultFragment f = new ResultFragment();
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
        // Relies on refreshContainer, which is only set in bindViews during onCreateView; a call
        // before the view exists finds it null.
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
        // tag stays null when the fragment was built without arguments. The same fragment instance
        // is passed in both listener positions.
        presenter=new HomePageListPresenter("1054",tag,this, this);
        presenter.setupList(refreshContainer);
    }
}
