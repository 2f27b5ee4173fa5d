/*
 * Shows a dialog that cannot be cancelled, with a remotely loaded image and a single tap target
 * that closes it and reports the tap. Callers chain bindData and setListener before show. A tap on
 * the receive text dismisses the dialog first, then calls the listener if one is set.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel;

public class CatGradeReceiveDialog extends Dialog {
    private TextView receiveText;
    private CatGradeReceiveDialog.OnReceiveListener listener;
    private ImageView imageView;

    public CatGradeReceiveDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        initView();
        // Neither outside touches nor the back key close it, so the receive text is the only way
        // out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView() {
        setContentView(R.layout.cat_grade_receive_background_layout);
        receiveText = findViewById(R.id.tv_receive);
        imageView = findViewById(R.id.image_view);
        receiveText.setOnClickListener(this::onReceiveClick);
    }

    private void onReceiveClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onReceived();
        }
    }

    public CatGradeReceiveDialog bindData(CatGradeModel.PopupInfo data) {
        if (data != null) {
            // Glide ties the request to the view's lifecycle. A null data object leaves the image
            // the layout defines.
            com.bumptech.glide.Glide.with(imageView)
                    .load(data.imgUrl)
                    .into(imageView);
        }
        return this;
    }

    public CatGradeReceiveDialog setListener(CatGradeReceiveDialog.OnReceiveListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnReceiveListener {
        void onReceived();
    }
}
