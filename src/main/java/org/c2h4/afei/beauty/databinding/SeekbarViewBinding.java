/*
 * Wraps the seekbar_view layout, whose root is itself a VerticalSeekBar. bind stores that one
 * object as both the root and seekBar, so there is no child lookup and no missing-id message.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.VerticalSeekBar;

public final class SeekbarViewBinding implements ViewBinding {
    public final VerticalSeekBar seekBar;
    private final VerticalSeekBar rootView;

    /**
     * bind passes the same instance for both arguments, so seekBar and getRoot() are the same
     * view.
     */
    private SeekbarViewBinding(VerticalSeekBar rootView, VerticalSeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    public static SeekbarViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public VerticalSeekBar getRoot() {
        return this.rootView;
    }

    /**
     * A non-null parent is required when attachToParent is true. Inflating with false keeps the
     * view from being added twice.
     */
    public static SeekbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.seekbar_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A null root gives NullPointerException naming rootView. A root that is not a VerticalSeekBar
     * fails the cast with ClassCastException.
     */
    public static SeekbarViewBinding bind(View rootView) {
        if (rootView != null) {
            VerticalSeekBar verticalSeekBar = (VerticalSeekBar) rootView;
            return new SeekbarViewBinding(verticalSeekBar, verticalSeekBar);
        }
        throw new NullPointerException("rootView");
    }
}
