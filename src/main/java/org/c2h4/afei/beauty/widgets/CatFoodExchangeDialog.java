/*
 * Confirmation dialog for trading cat food for a named theme. setData shows the total and the name
 * and stores the amount to pass on. The commit button closes the dialog and, when a listener is
 * set and the amount is positive, calls it with that amount; cancel only closes it.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class CatFoodExchangeDialog extends Dialog {
    private ExchangeListener listener;
    private TextView catFoodView;
    private TextView themeNameView;
    private TextView cancelView;
    private TextView commitView;

    private int amount;

    public CatFoodExchangeDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        CatFoodExchangeDialog hold = this;
        setContentView(R.layout.cat_exchange_dialog_layout);
        catFoodView = findViewById(R.id.tv_cat_food);
        themeNameView = findViewById(R.id.theme_name);
        cancelView = findViewById(R.id.tv_cancel);
        commitView = findViewById(R.id.tv_commit);

        cancelView.setOnClickListener(view -> hold.onCancelClick(view));
        commitView.setOnClickListener(view -> hold.onCommitClick(view));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onCommitClick(View v) {
        dismiss();
        // Dismissal comes first, so the dialog closes even when no exchange is reported; an amount
        // of 0 or less is never passed on.
        if(listener != null && amount > 0) {
            listener.onExchange(amount);
        }
    }


    /**
     * totalAmount only appears in the message; amount is what the listener later receives, and the
     * two may differ.
     */
    public CatFoodExchangeDialog setData(int totalAmount, String name, int amount) {
        this.amount = amount;
        catFoodView.setText("确认使用" + totalAmount + "g猫粮兑换");
        themeNameView.setText("“"+name+"”");
        return this;
    }

    public CatFoodExchangeDialog setListener(ExchangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ExchangeListener {
        void onExchange(int amount);
    }
}
