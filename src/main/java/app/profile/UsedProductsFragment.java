/*
 * Shows the products one user has used in a RecyclerView, while UsedProductListPresenter does the
 * loading and binding. The fragment supplies the uid from its arguments, the current sort order
 * and a header view whose time and count toggles switch that order and reload. It also shows or
 * hides the empty-state layout through setChecked. newInstance stores the uid, onCreateView binds
 * the views, and onViewCreated fills in the empty-state text and image and then attaches the
 * presenter to the list.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.community.view.UsedProductListPresenter;
import app.ui.callback.OrderedItem;
import app.ui.callback.RecyclerBindable;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.base.RefreshMode;

/**
 * 用过的产品
 * 排序：时间、数量
 */
public class UsedProductsFragment extends Fragment implements OrderedItem {
    RecyclerView recyclerView;
    RelativeLayout emptyLayout;
    ImageView emptyImage;
    TextView emptyText;

    private int uid;
    /**
     * Begins at 1000, the value the time toggle sets, which matches the time toggle starting out
     * selected.
     */
    private int order = 1000;
    private RecyclerBindable presenter;

    public static UsedProductsFragment newInstance(int uid) {
        UsedProductsFragment fragment = new UsedProductsFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        emptyLayout = view.findViewById(R.id.rl_null);
        emptyImage = view.findViewById(R.id.iv_null);
        // The image and text views are looked up so onViewCreated can give the shared layout its
        // product-specific empty state.
        emptyText = view.findViewById(R.id.tv_null);
    }

    @Override
    public View getItemView() {
        // Inflated with no parent, so layout params from the header root are ignored.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_person_tab_head, null);
        view.findViewById(R.id.tv_by_time).setSelected(true);
        view.findViewById(R.id.tv_by_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_by_time).setSelected(true);
                view.findViewById(R.id.tv_by_num).setSelected(false);
                // order is set before bindData, so the reload reads the new sort through getOrder.
                order = 1000;
                presenter.bindData(RefreshMode.InitRefresh);
            }
        });

        view.findViewById(R.id.tv_by_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.tv_by_time).setSelected(false);
                view.findViewById(R.id.tv_by_num).setSelected(true);
                // Same pattern as the time toggle, but with 1052 as the value.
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
        // The article layout is shared, and it is customised afterwards in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_personal_article, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // If no arguments exist, uid remains 0.
            uid = getArguments().getInt("uid");
        }
        emptyText.setText("TA还没有用过产品诶~");
        emptyImage.setImageResource(R.drawable.personalhomepage_usedproducts_placehoder);
        // The argument order is fragment first, then activity. Header clicks need this presenter,
        // so onViewCreated must run before them.
        presenter = new UsedProductListPresenter(this, getActivity());
        presenter.attachRecycler(recyclerView);
    }

    @Override
    public void setChecked(boolean checked) {
        // true shows the empty state and false hides it with GONE.
        if (checked) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
