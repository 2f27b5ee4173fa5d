/*
 * Dialog asking to confirm deleting a picture, with a mode fixed at construction. Mode 1 shows a
 * title about the current image alone, and any other mode shows one about the image and its
 * report. On delete the dialog closes and the listener, if set, gets the same mode back.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class DeletePictureDialog extends Dialog {
    private TextView titleView;
    private TextView cancelView;
    private TextView deleteView;
    /**
     * Public, so it can also be assigned directly instead of through setDeleteListener.
     */
    public DeleteListener listener;
    private int mode;


    public DeletePictureDialog(Activity activity, int mode) {
        super(activity, R.style.upgrade_dialog);
        this.mode = mode;
        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        setContentView(R.layout.look_picture_delete_dialog);
        titleView = findViewById(R.id.dialog_title);
        cancelView = findViewById(R.id.cancle);
        deleteView = findViewById(R.id.tv_delete);
        DeletePictureDialog hold = this;
        cancelView.setOnClickListener(view -> hold.onCancelClick(view));
        deleteView.setOnClickListener(view -> hold.onDeleteClick(view));
        // mode is read here, so it must be set before initViews runs, as the constructor does.
        if (mode == 1) {
            titleView.setText("确认删除当前图像？");
        } else {
            titleView.setText("确认删除当前图像与报告？");
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onDeleteClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onDelete(mode);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onDelete(int mode);
    }
}
