/*
 * Shows a product's buyback count in a dialog, lets the user change it with plus and minus
 * buttons, and saves it through UsedProductApi. The constructor builds the views and wires the
 * buttons. bindProduct then fills in the image, name and current count, and it must run before
 * save is tapped, because save reads the bound item's product id. After a successful save the
 * bound item's count is updated in place and the listener is told; the request's onFinish closes
 * the dialog.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.BaseResponse;
import com.robinhood.ticker.TickerView;

import com.robinhood.ticker.TickerUtils;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.minemodule.model.UsedProductModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import app.api3.UsedProductApi;

import com.bumptech.glide.Glide;

public class BuybackCountDialog extends Dialog {
    private UsedProductModel.RateItem product;
    /**
     * Count being edited; it stays 0 until bindProduct copies in the item's stored value.
     */
    private int count;
    private TextView nameView;
    private TickerView countTicker;
    private ImageView productImage;
    private BuybackSuccessListener listener;
    private UsedProductApi productApi;


    public BuybackCountDialog(Context context, BuybackSuccessListener listener) {
        super(context, R.style.tip_dialog);
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        productApi = new UsedProductApi();
        setContentView(R.layout.dialog_buyback_count);
        setCanceledOnTouchOutside(false);
        // Fixes the container at 284 by 360 dp, converted to pixels for the current screen
        // density.
        findViewById(R.id.rl_container).getLayoutParams().width = CommonUtils.dpToPxInt(284.0F);
        findViewById(R.id.rl_container).getLayoutParams().height = CommonUtils.dpToPxInt(360.0F);

        productImage = findViewById(R.id.rl_container).findViewById(R.id.iv_pdt);
        // These listeners read countTicker only when clicked, so it is fine that countTicker is
        // looked up further down.
        findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                countTicker.setText(count+"");
            }
        });
        findViewById(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: a tap at 1 does nothing, and a tap at 3 gives 2. A bound count
                // of 0 can only go up.
                if(count <= 1){
                    return;
                }
                count--;
                countTicker.setText(count+"");
            }
        });

        nameView = findViewById(R.id.rl_container).findViewById(R.id.tv_pdt_name);
        countTicker = findViewById(R.id.rl_container).findViewById(R.id.ticker_view);
        countTicker.setCharacterLists(TickerUtils.provideNumberList());
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuybackCountDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the edited count for the bound product; closing the dialog is left to the
                // callback's onFinish rather than done on click.
                productApi.submitBuyback(product.product.productId, count, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onFinish() {
                       BuybackCountDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse result) {
                        // The analytics event and the count update run only when a listener was
                        // supplied; the item is changed in place, so anyone holding the same item
                        // sees the new count.
                        if(listener != null){
                            AnalyticsTracker.trackEvent(BuybackCountDialog.this.getContext(), "我的-用过的产品-保存回购次数");
                            product.rate.buybackCount = count;
                            listener.success();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    /**
     * Fills the views from the item and loads its image with Glide; returns this so the call can
     * be chained after the constructor.
     */
    public BuybackCountDialog bindProduct(UsedProductModel.RateItem rateItem) {
        this.product = rateItem;
        Glide.with(productImage).load(rateItem.product.imageUrl).into(productImage);
        nameView.setText(rateItem.product.name);
        countTicker.setText(rateItem.rate.buybackCount+"");
        count = rateItem.rate.buybackCount;
        return this;
    }

    public interface BuybackSuccessListener {
        void success();
    }
}
