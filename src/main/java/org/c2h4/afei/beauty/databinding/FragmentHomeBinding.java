/*
 * Binds the fragment_home layout, whose RelativeLayout root holds an ImageView, a TextView and a
 * PullToRefreshRecyclerView from the pulltorefresh library. inflate produces the tree and
 * delegates to bind, which resolves those three children by id and hands them to the private
 * constructor; fields are final and set once.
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

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.c2h4.afei.beauty.R;

@SuppressWarnings("unused")
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backToTop;

    @NonNull
    public final PullToRefreshRecyclerView pullToRefreshContainer;

    @NonNull
    public final TextView titleText;

    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backToTop,
            @NonNull PullToRefreshRecyclerView pullToRefreshContainer,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.pullToRefreshContainer = pullToRefreshContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form leaves the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag matters: with true, inflate would return parent, and bind would then
        // receive parent instead of the layout root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves its id for the error.
        int id;
        missingId: {
            id = R.id.back_to_top;
            ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
            if (backToTop == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_container;
            // findChildViewById is generic, so a view with this id but another class makes the
            // assignment fail with ClassCastException rather than yielding null.
            PullToRefreshRecyclerView pullToRefreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshContainer == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Only reached after all three lookups return non-null views.
            return new FragmentHomeBinding((RelativeLayout) rootView, backToTop,
                    pullToRefreshContainer, titleText);
        }
        // If title_text is missing, say, id still holds R.id.title_text and its resource name ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
