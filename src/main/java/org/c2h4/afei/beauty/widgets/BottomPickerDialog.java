/*
 * Shows a bottom-sheet style picker built in code rather than from a layout. newInstance puts
 * every option into the fragment's arguments. onCreateView builds the button bar and the wheel
 * from those arguments, and onStart shapes the window. Wheel changes and both button clicks go
 * through currentItem, which maps the wheel's value to its displayed string, to reach the
 * listener.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog at the bottom of the screen with cancel and confirm texts above a wheel of items. The
 * listener hears the item under the wheel: on each change, on cancel and on confirm.
 */
public class BottomPickerDialog extends DialogFragment {

    /**
     * The listener gets the item under the wheel at that moment. Neither button dismisses the
     * dialog itself, so the listener must do that.
     */
    public interface PickerListener {
        void onCancel(String item);

        void onConfirm(String item);

        void onSelected(String item);
    }

    private PickerListener listener;
    private WheelView wheel;

    /**
     * cancelable: back closes it; cancelOnTouchOutside: a tap beside it closes it; wrap: the wheel
     * runs round from the last item to the first.
     */
    public static BottomPickerDialog newInstance(String[] items, String cancelText, String confirmText,
                                                 boolean cancelable, boolean cancelOnTouchOutside, boolean wrap) {
        // The options live in the arguments, and onCreateView and onStart read them back by these
        // keys.
        Bundle args = new Bundle();
        args.putStringArray("items", items);
        args.putString("cancel", cancelText);
        args.putString("confirm", confirmText);
        args.putBoolean("cancelable", cancelable);
        args.putBoolean("outside", cancelOnTouchOutside);
        args.putBoolean("wrap", wrap);
        BottomPickerDialog dialog = new BottomPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setPickerListener(PickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // A false value here means the back key does not close the dialog.
        setCancelable(args.getBoolean("cancelable"));
        // 16dp is converted to pixels, e.g. 48px at density 3.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(requireContext());
        TextView cancel = new TextView(requireContext());
        cancel.setText(args.getString("cancel"));
        cancel.setPadding(padding, padding, padding, padding);
        TextView confirm = new TextView(requireContext());
        confirm.setText(args.getString("confirm"));
        confirm.setTextColor(0xFF64C8C8);
        confirm.setPadding(padding, padding, padding, padding);
        View space = new View(requireContext());
        bar.addView(cancel);
        // The zero-width view with weight 1 takes the free space, pushing cancel to the left edge
        // and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);

        wheel = new WheelView(requireContext());
        wheel.setDisplayedValues(args.getStringArray("items"));
        wheel.setWrapSelectorWheel(args.getBoolean("wrap"));
        // This keeps the wheel's child views from taking focus.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // This fires on every value change, so onSelected can be called many times during one
        // scroll.
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onSelected(currentItem());
            }
        });
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(currentItem());
            }
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(currentItem());
            }
        });
        return root;
    }

    /**
     * The window is styled here rather than in onCreateView because the dialog and its window are
     * ready by onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog, such as when the fragment is embedded, there is no window to style.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // This reads the "outside" argument saved in newInstance.
        dialog.setCanceledOnTouchOutside(requireArguments().getBoolean("outside"));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // The window spans the full width at the bottom, and its height follows the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private String currentItem() {
        String[] items = wheel.getDisplayedValues();
        // The wheel's value is offset by its minimum to index the items, e.g. min 0 and value 2
        // gives items[2]. With no items it returns null.
        return items == null || items.length == 0 ? null : items[wheel.getValue() - wheel.getMinValue()];
    }
}
