/*
 * Binds comment_dialog, a LinearLayout holding four text views for cancel, complain, delete and
 * reply. inflate builds the tree and calls bind, which resolves the four ids in order and returns
 * the binding only if all of them exist. The binding only holds references; it sets no listeners
 * or text.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CommentDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplain;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReply;

    /**
     * Only bind calls this constructor, after every view was found non-null.
     */
    private CommentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvComplain, @NonNull TextView tvDelete, @NonNull TextView tvReply) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvComplain = tvComplain;
        this.tvDelete = tvDelete;
        this.tvReply = tvReply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the caller adds getRoot to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching. attachToParent then decides whether
        // addView runs, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDialogBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Lookups go tv_cancel, tv_complain, tv_delete, tv_reply; a null result breaks out with id
        // still set to that view.
        missingId: {
            id = R.ViewIds.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.ViewIds.tv_complain;
            TextView tvComplain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComplain == null) {
                break missingId;
            }

            id = R.ViewIds.tv_delete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.ViewIds.tv_reply;
            TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new CommentDialogBinding((LinearLayout) rootView, tvCancel, tvComplain, tvDelete,
                tvReply);
        }
        // Resolves the numeric id to its name, so the message reads Missing required view with ID:
        // followed by a name such as package:id/tv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
