/*
 * Shows the screen routed at /integral/cat/adopt, where the adopt detail model and its nickname
 * are shown as list rows for editing. onCreate binds the views, injects the routed type, clears
 * the cat-select preference and then builds the list. The list fills only after the adopt detail
 * request succeeds. Destroying the screen posts EditCatClosedEvent on the default EventBus.
 */
package org.c2h4.afei.beauty.homemodule.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import download.EditCatClosedEvent;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import models.NamedCount;
import models.SimpleName;

import taldalia.CatAdapter;

import org.greenrobot.eventbus.EventBus;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.homemodule.datasource.AdoptDataSource;
import org.c2h4.afei.beauty.homemodule.model.AdoptDetailModel;
import org.c2h4.afei.beauty.utils.AppPreferences;

@Route(path = "/integral/cat/adopt")
public class EditCatActivity extends SwipeBackActivity {

    /**
     * Stays 0 when the route supplies no "type" extra, because the injector falls back to the
     * field's current value.
     */
    @Autowired(name = "type")
    int type;

    RecyclerView recyclerView;
    TextView titleView;

    private AdoptDataSource dataSource;
    private CatAdapter adapter;


    private void initBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
    }
    private void bindViews() {
        recyclerView = findViewById(R.id.rv_container);
        titleView = findViewById(R.id.tv_title);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void init()
    {
        dataSource = new AdoptDataSource();

        // Passes null as the second argument. Every row comes from the addItem calls in onSuccess.
        adapter = new CatAdapter(this,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        dataSource
                .fetchAdoptDetail(new ResultCallback<AdoptDetailModel>() {
                    @Override
                    public void onSuccess(AdoptDetailModel model) {


                        // Rows go in a fixed order: label, detail model, label, then the nickname
                        // paired with the routed type. One notifyDataSetChanged refreshes all
                        // four. On error nothing is added, so the list stays empty.
                        adapter.addItem(new SimpleName("编辑头像：") );
                        adapter.addItem(model );
                        adapter.addItem( new SimpleName("编辑名字：")  );
                        adapter.addItem(new NamedCount(model.mNickName,type));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    void goBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt);
        // Must come before the visibility call and init, because both use the views looked up
        // here.
        bindViews();
        initBackButton();
        // Runs before init, so type holds the routed value by the time onSuccess builds the
        // NamedCount row.
        ARouter.getInstance().inject(this);
        titleView.setVisibility(View.VISIBLE);
        AppPreferences.setCatSelect(false);
        init();
    }

    @Override
    protected void onDestroy() {
        // Posted each time the activity is destroyed, before super.onDestroy runs.
        EventBus.getDefault().post(new EditCatClosedEvent());
        super.onDestroy();
    }

}
