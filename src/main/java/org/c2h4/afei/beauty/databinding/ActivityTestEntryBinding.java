/*
 * Wraps the activity_test_entry layout so callers reach its ProgressBar and WebView through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also take a tree inflated elsewhere, and it either returns a holder with every
 * field set or throws. getRoot returns the LinearLayout at the top of that tree.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityTestEntryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar progressBar;

    public final WebView questionTest;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * by an id lookup.
     */
    public final LinearLayout container;

    private ActivityTestEntryBinding(LinearLayout rootView, ProgressBar progressBar,
                                     WebView questionTest, LinearLayout container) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.questionTest = questionTest;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestEntryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityTestEntryBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens in the next step.
        // Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_test_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestEntryBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.progressBar;
            // findChildViewById searches the root's descendants, not the root itself.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.question_test;
            WebView questionTest = ViewBindings.findChildViewById(rootView, id);
            if (questionTest == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            return new ActivityTestEntryBinding((LinearLayout) rootView, progressBar, questionTest,
                    container);
        }
        // This is reached only by a break, so id names the first absent view. For example, a
        // missing question_test gives a message ending in id/question_test.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
