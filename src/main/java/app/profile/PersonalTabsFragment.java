/*
 * Shows one user's posts in a RecyclerView, while IndividualPostPresenter does the loading and
 * binding. The fragment supplies the uid from its arguments, a sort order switched by the time and
 * count toggles in the header view, and empty-state visibility through setChecked. newInstance
 * stores the uid, onCreateView binds the views, and onViewCreated reads the uid and attaches the
 * presenter to the list. A toggle click sets order before an InitRefresh reload, and onDestroy
 * cancels OkGo requests tagged with this fragment.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.community.view.IndividualPostPresenter;
import app.ui.callback.OrderedItem;
import app.ui.callback.RecyclerBindable;

import com.lzy.okgo.OkGo;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;

/**
 * 个人主页-帖子
 * 排序：时间、数量
 */
public class PersonalTabsFragment extends Fragment implements OrderedItem{
    RelativeLayout emptyLayout;
    RecyclerView recyclerView;
    private int uid;
    private RecyclerBindable presenter;
    /**
     * 1000 is what the time toggle sets, and that toggle starts selected.
     */
    private int order = 1000;

    public static PersonalTabsFragment newInstance(int uid) {
        PersonalTabsFragment fragment = new PersonalTabsFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        emptyLayout = view.findViewById(R.id.rl_null);
    }

    @Override
    public View getItemView() {
        // Inflating against recyclerView without attaching lets the header's layout params be
        // built for a RecyclerView parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_person_tab_head, recyclerView, false);
        view.findViewById(R.id.tv_by_time).setSelected(true);
        view.findViewById(R.id.tv_by_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_by_time).setSelected(true);
                view.findViewById(R.id.tv_by_num).setSelected(false);
                // order changes before bindData, so the reload reads the new value through
                // getOrder.
                order = 1000;
                presenter.bindData(RefreshMode.InitRefresh);
            }
        });

        view.findViewById(R.id.tv_by_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_by_time).setSelected(false);
                view.findViewById(R.id.tv_by_num).setSelected(true);
                order = 1052;
                presenter.bindData(RefreshMode.InitRefresh);
            }
        });
        return view;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This fragment reuses the article layout; bindViews looks up only the list and the
        // empty-state container from it.
        View view = inflater.inflate(R.layout.fragment_personal_article, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending OkGo requests tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // uid stays 0 when no arguments were supplied.
            uid = getArguments().getInt("uid");
        }
        // The presenter gets the host activity and this fragment. Header clicks use it, so they
        // need onViewCreated to have run.
        presenter = new IndividualPostPresenter(getActivity(),this);
        presenter.attachRecycler(recyclerView);
    }

    @Override
    public void setChecked(boolean checked) {
        // true makes the empty-state layout visible and false removes it from layout.
        if (checked) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
