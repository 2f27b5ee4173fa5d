/*
 * Shows a fixed-width dialog holding one image resource, with a height chosen by the caller, and
 * closes it when the acknowledge button is pressed.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class ImageTipDialog extends Dialog {
    /**
     * image is a drawable resource id for iv_image. height goes through CommonUtils.dpToPxInt just
     * like the fixed 295 width, so both use the same unit.
     */
    public ImageTipDialog(Context context, int image, int height){
        super(context, R.style.tip_dialog);
        setupView(image, height);
    }

    private void setupView(int image, int height){
        setContentView(R.layout.dialog_custom);
        setCanceledOnTouchOutside(false);

        // The layout params are changed after setContentView, when rl_container exists.
        findViewById(R.ViewIds.rl_container).getLayoutParams().width = CommonUtils.dpToPxInt(295.0F);
        findViewById(R.ViewIds.rl_container).getLayoutParams().height = CommonUtils.dpToPxInt(height);
        ((ImageView)findViewById(R.ViewIds.iv_image)).setImageResource(image);

        findViewById(R.ViewIds.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTipDialog.this.dismiss();
            }
        });
    }
}
