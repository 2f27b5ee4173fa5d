/*
 * Lets the user reorder the four skin-picture modes by long-press dragging them in a horizontal
 * list. loadOrder fills selectedOrder from the MMKV key "select_order_kin" or a default. It must
 * run before initView, because the adapter is built on that list and drag moves swap entries in
 * it. On commit the order is saved only when it differs from the stored one. The mode now first is
 * reported to analytics and a SkinPictureOrderChangedEvent is posted through EventBus; the screen
 * closes either way.
 */
package org.c2h4.afei.beauty.checkmodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import download.SkinPictureOrderChangedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.adapter.OrderSelectAdapter;
import org.c2h4.afei.beauty.minemodule.model.SelectPictureModel;
import org.c2h4.afei.beauty.utils.ColorUtil;

/**
 * 调整测肤图像展示顺序
 */

public class SelectOrderSkinPictureActivity extends SwipeBackActivity {
    private RecyclerView recyclerView;
    private OrderSelectAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView commitButton;
    private TextView contentText;
    /**
     * Shared with the adapter: onMove swaps entries here and isOrderChanged compares against it.
     */
    private ArrayList<Integer> selectedOrder = new ArrayList<Integer>();

    private void loadOrder() {
        SelectPictureModel model;

        model = MMKV.defaultMMKV()
                .decodeParcelable("select_order_kin", SelectPictureModel.class);

        // With nothing stored, the default order is 2, 4, 3, 1. A stored model replaces the list
        // reference, so this has to happen before the adapter is created.
        if (model == null) {
            selectedOrder.add(2);
            selectedOrder.add(4);
            selectedOrder.add(3);
            selectedOrder.add(1);
        } else {
            selectedOrder = model.selectedPictures;
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectOrderSkinPictureActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.hold);
    }

    /**
     * Sends one analytics event for the mode id now in first place; ids outside 1 to 4 send
     * nothing.
     */
    private void reportOrder(int position) {
        switch (position) {
            case 1:
                AnalyticsTracker.trackEventAlias(App.getAppInstance(),
                        "\u65b0\u80a4\u8d28\u62a5\u544a-\u6982\u51b5-\u6d4b\u80a4\u56fe\u50cf-\u56fe\u50cf\u987a\u5e8f-\u539f\u56fe\u9996\u4f4d");
                break;
            case 2:
                AnalyticsTracker.trackEventAlias(App.getAppInstance(),
                        "\u65b0\u80a4\u8d28\u62a5\u544a-\u6982\u51b5-\u6d4b\u80a4\u56fe\u50cf-\u56fe\u50cf\u987a\u5e8f-\u7ea2\u8272\u9996\u4f4d");
                break;
            case 3:
                AnalyticsTracker.trackEventAlias(App.getAppInstance(),
                        "\u65b0\u80a4\u8d28\u62a5\u544a-\u6982\u51b5-\u6d4b\u80a4\u56fe\u50cf-\u56fe\u50cf\u987a\u5e8f-\u7ec6\u8282\u9996\u4f4d");
                break;
            case 4:
                AnalyticsTracker.trackEventAlias(App.getAppInstance(),
                        "\u65b0\u80a4\u8d28\u62a5\u544a-\u6982\u51b5-\u6d4b\u80a4\u56fe\u50cf-\u56fe\u50cf\u987a\u5e8f-\u6697\u6c89\u9996\u4f4d");
                break;
            default:
                break;
        }
    }

    private void initView() {

        commitButton = findViewById(R.ViewIds.tv_commit);
        contentText = findViewById(R.ViewIds.tv_content);
        recyclerView = findViewById(R.ViewIds.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderSelectAdapter(this, selectedOrder);
        recyclerView.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView,
                    RecyclerView.ViewHolder viewHolder) {
                // Items drag only horizontally; the swipe flags are 0, so they cannot be swiped
                // away.
                final int dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Refuses a move whose source or target position lies beyond the list.
                if (fromPosition >= selectedOrder.size() || toPosition >= selectedOrder.size()) {
                    return false;
                }
                // Swapping the two entries keeps the list in step with the moved item; e.g.
                // dragging the first item onto the second turns 2, 4, 3, 1 into 4, 2, 3, 1.
                Collections.swap(selectedOrder, Math.min(fromPosition, toPosition),
                        Math.max(fromPosition, toPosition));
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
        };
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs exactly four selected icons; with any other count the screen just
                // closes.
                if (adapter != null && adapter.getSelectedIcons() != null && adapter.getSelectedIcons().size() == 4) {
                    SelectPictureModel model = MMKV.defaultMMKV()
                            .decodeParcelable("select_order_kin",
                                    SelectPictureModel.class);
                    // Re-reads the stored model so an unchanged order writes nothing and posts no
                    // event.
                    if (model == null || isOrderChanged(model.selectedPictures)) {
                        model = new SelectPictureModel(adapter.getSelectedIcons());

                        // Element 0 is the mode placed first, and it alone decides which analytics
                        // event is sent.
                        reportOrder(adapter.getSelectedIcons().get(0));
                        MMKV.defaultMMKV().encode("select_order_kin", model);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SkinPictureOrderChangedEvent());
                    }

                }
                onBackPressed();
            }
        });
        SpannableString spannableString = new SpannableString(
                "\u957F\u6309\u62D6\u52A8\u8C03\u6574\u6D4B\u80A4\u56FE\u50CF\u5C55\u793A\u987A\u5E8F\uFF0C\u5C06\u4F60\u6700\u5173\u6CE8\u7684\u6A21\u5F0F\u63D0\u81F3\u6700\u524D\uFF1A");
        // Only the first four characters of the prompt are tinted.
        spannableString
                .setSpan(new ForegroundColorSpan(ColorUtil.parseColor("#64C8C8")), 0, 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(spannableString);
    }

    /**
     * Compares by index over the saved list's length, and a null saved list counts as changed.
     * E.g. saved 2, 4, 3, 1 against current 4, 2, 3, 1 differs at index 0 and returns true.
     */
    public boolean isOrderChanged(List<Integer> savedOrder) {
        if(savedOrder == null) {
            return true;
        }
        for(int i=0;i<savedOrder.size();i++) {
            if(!savedOrder.get(i).equals(selectedOrder.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_skin_picture_order);
        setStatusBarColorRes(R.color.color_bf000000);
        loadOrder();
        initView();
    }

}
