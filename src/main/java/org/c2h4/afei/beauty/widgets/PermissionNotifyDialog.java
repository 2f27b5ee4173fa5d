/*
 * Explains a permission request with a commit button and a close icon. Each one dismisses the
 * dialog and then reports to the listener. The dialog ignores the back key and outside touches,
 * and both buttons act only when a listener is set, so setListener must be called before show for
 * the dialog to be closable.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class PermissionNotifyDialog extends Dialog {
    private ImageView closeImage;
    private PermissionNotifyDialog.OnPermissionListener listener;
    private TextView commitText, contentText;
    private Context context;
    private LinearLayout contentView;
    private String content;

    public PermissionNotifyDialog(Activity context, String content) {
        super(context, R.style.upgrade_dialog);
        this.context = context;
        // content must be stored before initView runs, because initView reads it.
        this.content = content;
        initView();
        bindListeners();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView() {
        setContentView(R.layout.permission_notifition_layout);
        contentView = findViewById(R.id.ll_content_view);
        closeImage = findViewById(R.id.iv_close);
        commitText = findViewById(R.id.tv_commit);
        contentText = findViewById(R.id.tv_content);
        // A null or empty content keeps the text defined in the layout.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    private void onCommitClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onCommit();
        }
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onClose();
        }
    }

    private void bindListeners() {
        // Bound after initView, because initView is what finds these views.
        commitText.setOnClickListener(this::onCommitClick);
        closeImage.setOnClickListener(this::onCloseClick);
    }


    public PermissionNotifyDialog setListener(PermissionNotifyDialog.OnPermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPermissionListener {
        void onCommit();

        void onClose();
    }
}
