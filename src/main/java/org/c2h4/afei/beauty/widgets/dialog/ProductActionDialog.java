/*
 * Builds a bottom action sheet for a product assessment, plus an optional delete confirmation
 * sheet, as two Dialogs held by this plain object. Each option dismisses the sheet and then calls
 * the matching ActionListener method if a listener is set. The second option first requires
 * AppPreferences.isBound and otherwise opens the account-binding route. setShowTopOption swaps
 * which of the delete and complain rows is visible. The delete sheet exists only after the
 * three-argument constructor or createDeleteDialog has run, so showDeleteDialog must come after
 * one of them.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;

import org.c2h4.afei.beauty.databinding.LayoutProductAssessDialogBinding;
import org.c2h4.afei.beauty.utils.AppPreferences;

public class ProductActionDialog {
    /**
     * Supplies the layout inflater, window manager and context for both dialogs.
     */
    private Activity activity;

    private Dialog dialog;

    private Dialog deleteDialog;

    /**
     * Both flags are only stored: showTopOption records the last choice passed to
     * setShowTopOption, and enabled is returned by isEnabled.
     */
    private boolean showTopOption, enabled;

    private LayoutProductAssessDialogBinding binding;

    public interface ActionListener {
        void onMenuItemOne();

        void onMenuItemTwo();

        void onDeleteConfirmed();

        void copy();

        void onMenuItemLast();
    }

    public ProductActionDialog(Activity activity){
        this.activity = activity;
        initDialog();
    }

    /**
     * Chains to the one-argument constructor, so the sheet is built before the listener is set.
     * The listener may stay null, and each click handler checks for that.
     */
    public ProductActionDialog(Activity activity, ActionListener listener){
        this(activity);
        this.listener = listener;
    }

    /**
     * The name becomes the title of the delete confirmation sheet.
     */
    public ProductActionDialog(Activity activity, ActionListener listener, String name){
        this(activity, listener);
        createDeleteDialog(name);
    }

    private ActionListener listener;

    private void onFirstOptionClick(View view) {
        dialog.dismiss();
        if (null != listener)
            listener.onMenuItemOne();
    }

    private void onSecondOptionClick(View view) {
        dialog.dismiss();
        // An unbound account is sent to the bind route with show_sub_title set to false, and
        // onMenuItemTwo is not called for that press.
        if (!AppPreferences.isBound()){
            ARouter.getInstance().build("/setting/account/bind")
                    .withBoolean("show_sub_title", false)
                    .navigation();
            return;
        }
        if (null != listener)
            listener.onMenuItemTwo();
    }

    private void onCopyClick(View view) {
        dialog.dismiss();
        if (null != listener)
            listener.copy();
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    private void onLastOptionClick(View view) {
        dialog.dismiss();
        if (null != listener)
            listener.onMenuItemLast();
    }

    public void initDialog() {
        binding = LayoutProductAssessDialogBinding.inflate(activity.getLayoutInflater());
        LinearLayout root = binding.getRoot();
        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        // The root gets full width and wrapped height, so the sheet spans the screen horizontally.
        dialog.setContentView(root, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the display height and width to MATCH_PARENT. onWindowAttributesChanged then
        // applies these attributes, alongside the animation style set above.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // A touch outside the sheet closes it without calling the listener.
        dialog.setCanceledOnTouchOutside(true);

        // tvDelete is the first option and tvComplain the last. setShowTopOption keeps exactly one
        // of them visible.
        binding.tvDelete.setOnClickListener(this::onFirstOptionClick);
        binding.tvReply.setOnClickListener(this::onSecondOptionClick);
        binding.tvCopy.setOnClickListener(this::onCopyClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvComplain.setOnClickListener(this::onLastOptionClick);
    }

    /**
     * Builds the delete sheet the same way as the main sheet. Calling it again replaces the
     * previous delete sheet with a new one titled with name.
     */
    public void createDeleteDialog(String name){
        View root = activity.getLayoutInflater().inflate(org.c2h4.afei.beauty.R.layout.layout_delete_dialog, null);
        TextView title = root.findViewById(org.c2h4.afei.beauty.R.ViewIds.tv_title);
        title.setText(name);
        deleteDialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        deleteDialog.setContentView(root, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = deleteDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        deleteDialog.onWindowAttributesChanged(wl);
        deleteDialog.setCanceledOnTouchOutside(true);

        root.findViewById(org.c2h4.afei.beauty.R.ViewIds.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses first, then calls onDeleteConfirmed if a listener is set.
                // Cancel only dismisses.
                deleteDialog.dismiss();
                if (null != listener)
                    listener.onDeleteConfirmed();
            }
        });
        root.findViewById(org.c2h4.afei.beauty.R.ViewIds.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * true shows the delete row and hides the complain row, and false does the reverse.
     */
    public void setShowTopOption(boolean b) {
        showTopOption = b;
        if (showTopOption) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvComplain.setVisibility(View.GONE);
        } else {
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvComplain.setVisibility(View.VISIBLE);
        }
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    public void showDialog() {
        dialog.show();
    }

    public void showDeleteDialog(){
        deleteDialog.show();
    }
}
