/*
 * Binds dialog_buyback_count, a RelativeLayout with add and subtract image views, a product image
 * and name, a TickerView from the robinhood ticker library, and cancel and save text views.
 * inflate creates the tree, and bind resolves seven children by id plus container, which is the
 * root itself rather than a looked-up child. Construction succeeds only when all seven ids are
 * present. The first absent one aborts with its resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import org.c2h4.afei.beauty.R;

public final class DialogBuybackCountBinding implements ViewBinding {
    /**
     * Root of the tree; the container field refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivPdt;

    @NonNull
    public final ImageView ivSub;

    /**
     * Not found by id: bind assigns the root view here, so this field and getRoot give the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * bind casts the view under ticker_view to TickerView, so the layout must use that class
     * there.
     */
    @NonNull
    public final TickerView tickerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPdtName;

    @NonNull
    public final TextView tvSave;

    /**
     * Private; receives the root twice, as rootView and as container.
     */
    private DialogBuybackCountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivPdt, @NonNull ImageView ivSub, @NonNull RelativeLayout container,
      @NonNull TickerView tickerView, @NonNull TextView tvCancel, @NonNull TextView tvPdtName,
      @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivPdt = ivPdt;
        this.ivSub = ivSub;
        this.container = container;
        this.tickerView = tickerView;
        this.tvCancel = tvCancel;
        this.tvPdtName = tvPdtName;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuybackCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuybackCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attaching out of the inflater. addView below runs only when attachToParent
        // is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_buyback_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuybackCountBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Lookups run iv_add, iv_pdt, iv_sub, ticker_view, tv_cancel, tv_pdt_name, tv_save, with
        // id updated before each one so a break reports the one that failed.
        missingId: {
            id = R.ViewIds.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.ViewIds.iv_pdt;
            ImageView ivPdt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPdt == null) {
                break missingId;
            }

            id = R.ViewIds.iv_sub;
            ImageView ivSub = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSub == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is cast directly and id is left
            // unchanged. A root that is not a RelativeLayout fails with ClassCastException before
            // ticker_view is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.ViewIds.ticker_view;
            TickerView tickerView = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tickerView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.ViewIds.tv_pdt_name;
            TextView tvPdtName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPdtName == null) {
                break missingId;
            }

            id = R.ViewIds.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Passes the root both as rootView and as container, so both fields hold one instance.
            return new DialogBuybackCountBinding((RelativeLayout) rootView, ivAdd, ivPdt, ivSub,
                container, tickerView, tvCancel, tvPdtName, tvSave);
        }
        // Reached only by a break. For example, if ticker_view is missing, the three image views
        // found before it are dropped and the message names ticker_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
