/*
 * Handles the claim response for CatGradeGoodyBagDialog by writing straight into its
 * package-private views. The loader is hidden when the request finishes. An error only restores
 * the label, so the user can tap again. Success swaps in the claimed image with rounded corners,
 * shows the claimed layout and sets the gained points.
 */
package org.c2h4.afei.beauty.widgets;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.callback.ResultCallback;

class CatGradeReceiveCallback implements ResultCallback<BaseResponse> {
    final CatGradeGoodyBagDialog dialog;
    CatGradeReceiveCallback(CatGradeGoodyBagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.loader.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        dialog.receiveContent.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCornersTransformation(10));
        Glide.with(App.getAppInstance().getApplicationContext())
                .load(dialog.gradeItem.agreeImgUrl)
                .apply(options)
                .into(dialog.gradeImage);
        dialog.receivedLayout.setVisibility(View.VISIBLE);
        // The points text and the new label are only set when the response carries a point hint.
        // The claimed layout is shown either way, so the next tap still closes the dialog.
        if(baseResponse!=null&&baseResponse.pointHint!=null){
            dialog.receiveNumber.setText(baseResponse.pointHint.gain_points+"g");
            dialog.receiveContent.setText("领取");
        }
    }

    @Override
    public void onError() {
        dialog.receiveContent.setVisibility(View.VISIBLE);
    }
}
