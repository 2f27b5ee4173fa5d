/*
 * Asks the user to confirm deleting a skin tag in one of two modes chosen by dialogType: 1 is a
 * plain confirmation, and 2 states how many skin reports use the tag. The constructor starts an
 * asynchronous tag-status request, inflates the layout, and then fills the texts for the chosen
 * type. On delete, the listener receives the type stored as the title's tag, along with a use
 * count.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.datasource.SkinTagDataSource;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagStatusModel;

public class SkinTagDeleteDialog extends Dialog {

    private TagDeleteListener listener;

    private TextView cancelButton;

    private TextView titleText;

    private TextView deleteButton;

    private SkinTagDataSource dataSource = new SkinTagDataSource();

    private SkinTagStatusModel tagStatus;

    private int dialogType;

    public SkinTagDeleteDialog(Context context, int tagId, int dialogType, int useCount) {
        super(context, R.style.upgrade_dialog);
        // This call must come before setDialogType, because loadTagStatus also inflates the layout
        // and looks up the views that setDialogType writes to.
        loadTagStatus(tagId);
        setDialogType(dialogType, useCount);
        setCanceledOnTouchOutside(false);
    }

    private void loadTagStatus(int tagId) {
        dataSource.getTagStatus(tagId, new ResultCallback<SkinTagStatusModel>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(SkinTagStatusModel model) {
                // tagStatus is set only on success. Until then, or after an error, onDeleteClick
                // sends 0 as the count.
                tagStatus = model;
            }

            @Override
            public void onError() {

            }
        });

        setContentView(R.layout.tag_status_delete_layout);
        titleText = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancel);
        deleteButton = findViewById(R.id.tv_delete);
        // Default tag of 1, which stays in place when setDialogType gets a type other than 1 or 2.
        titleText.setTag(1);
        cancelButton.setOnClickListener(this::onCancelClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    private void onCancelClick(View v) {
        this.dismiss();
    }

    private void onDeleteClick(View v) {
        // Without a listener, the delete button neither reports nor dismisses the dialog.
        if (listener != null) {
            if (dialogType == 2) {
                listener.onConfirm((int) titleText.getTag(), 0);
            } else {
                listener.onConfirm((int) titleText.getTag(), tagStatus != null ? tagStatus.diag_use_count : 0);
            }
            this.dismiss();
        }
    }

    public SkinTagDeleteDialog setListener(TagDeleteListener listener){
        this.listener = listener;
        return this;
    }

    public SkinTagDeleteDialog setDialogType(int dialogType,int useCount){
        this.dialogType = dialogType;
        if(dialogType ==1){
            titleText.setTag(1);
            titleText.setText("确认删除标签？");
            deleteButton.setText("删除");
        }else if(dialogType ==2){
            titleText.setTag(2);
            // The useCount passed to the constructor appears only in this type-2 message, and type
            // 2 sends 0 as the count on delete.
            titleText.setText("该标签已被用于 "+useCount+" 条肤质报告中，删除标签后，历史肤质报告中的该标签将被去除，是否仍然删除？");
            deleteButton.setText("确认删除");
        }
        return this;
    }

    public interface TagDeleteListener{
        void onConfirm(int dialogType,int tagStatus);
    }
}
