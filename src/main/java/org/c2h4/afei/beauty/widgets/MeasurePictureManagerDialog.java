/*
 * Shows details of one stored skin-measurement record: its padded id, storage level, creation and
 * expiry times, and four face-region crops cut from a supplied bitmap. bindData fills the views
 * and keeps the report for the buttons. Delete passes the report's diagUid to the listener without
 * closing, cancel dismisses, and the storage-help row opens a jump target built from the report's
 * storage details. dismiss also releases the four images.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.utils.BitmapModel;
import org.c2h4.afei.beauty.utils.BitmapUtils;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.ImageUtils;
import org.c2h4.afei.beauty.utils.SkinReportUtils;

public class MeasurePictureManagerDialog extends Dialog {

    private MeasureCircleImageView firstImage, secondImage, thirdImage, forthImage;
    private LinearLayout contentLayout;
    private TextView measureIdText, measureTimeText, timeText;
    /**
     * Set only when bindData receives a report that has a visualSkinBean. The delete and help
     * handlers check it for null.
     */
    private ReportResultModel reportResult;
    private OnDeleteListener listener;
    private TextView endTimeText, loadingText;

    public MeasurePictureManagerDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        setContentView(R.layout.measure_picture_manager_dialog_layout);
        firstImage = findViewById(R.id.iv_first);
        secondImage = findViewById(R.id.iv_second);
        thirdImage = findViewById(R.id.iv_third);
        forthImage = findViewById(R.id.iv_forth);
        contentLayout = findViewById(R.id.ll_parent);

        measureIdText = findViewById(R.id.tv_measure_id);
        measureTimeText = findViewById(R.id.tv_measure_time);
        timeText = findViewById(R.id.tv_time);
        endTimeText = findViewById(R.id.tv_end_time);
        loadingText = findViewById(R.id.tv_loading);

        findViewById(R.id.tv_delete).setOnClickListener(this::onDeleteClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.ll_storage_help).setOnClickListener(this::onStorageHelpClick);
    }

    private void onDeleteClick(View view) {
        // The dialog stays open here; closing it after a deletion is left to the listener.
        if (listener != null && reportResult != null) {
            listener.onDelete(reportResult.diagUid);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onStorageHelpClick(View view) {
        if (reportResult != null && reportResult.visualSkinStorageDetails != null) {
            // Builds a one-off Ads entry from the storage details so that AdsConstant.arrival can
            // route it like any other jump target. Without a report or storage details, only a
            // short toast appears.
            Ads ads = new Ads();
            ads.jumpUid = reportResult.visualSkinStorageDetails.getJumpUid();
            ads.jumpValue = reportResult.visualSkinStorageDetails.getJumpValue();
            ads.title = "测肤图像储存";
            AdsConstant.arrival(ads);
        } else {
            ToastUtils.showShort("系统异常");
        }
    }

    public interface OnDeleteListener {
        void onDelete(int id);
    }

    private void releaseImages() {
        ImageUtils.recycle(firstImage);
        ImageUtils.recycle(secondImage);
        ImageUtils.recycle(thirdImage);
        ImageUtils.recycle(forthImage);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the crops are released on every close, including cancel.
        releaseImages();
    }

    public MeasurePictureManagerDialog bindData(ReportResultModel result, BitmapModel bitmap) {
        if (result != null && result.visualSkinBean != null) {
            reportResult = result;
            // The padding from padIdZeros is placed in front of the raw id digits to form the
            // number shown.
            String id = SkinReportUtils.padIdZeros(result.diagUid) + result.diagUid;

            measureIdText.setText(id);
            timeText.setText(result.visualSkinStorageDetails.getLevelName());
            // Both times are read with a pattern that has seconds and shown with one that stops at
            // minutes.
            measureTimeText.setText(DateUtils.convertTimeZone(result.visualSkinBean.createDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            endTimeText.setText(DateUtils.convertTimeZone(result.visualSkinBean.expireDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

            // A null bitmap shows the loading text and leaves the crops unset. A later bindData
            // call with a bitmap hides the loading text and shows the content.
            if (bitmap == null) {
                loadingText.setVisibility(View.VISIBLE);
            } else {
                loadingText.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                // index 1 -> 2, 2 -> 4, 3 -> 3, 4 -> 1
                Bitmap forehead = BitmapUtils.cropFromModel(bitmap, result.visualSkinBean.face, 2);
                Bitmap leftCheekBitmap = BitmapUtils.cropFromModel(bitmap, result.visualSkinBean.face, 4);
                Bitmap rightCheekBitmap = BitmapUtils.cropFromModel(bitmap, result.visualSkinBean.face, 3);
                Bitmap chinBitmap = BitmapUtils.cropFromModel(bitmap, result.visualSkinBean.face, 1);
                // Each crop is scaled to an 88dp height, converted to pixels for the current
                // screen density.
                firstImage.setImageBitmap(BitmapUtils.scaleToHeight(forehead, CommonUtils.dpToPxInt(88)));
                secondImage.setImageBitmap(BitmapUtils.scaleToHeight(leftCheekBitmap, CommonUtils.dpToPxInt(88)));
                thirdImage.setImageBitmap(BitmapUtils.scaleToHeight(rightCheekBitmap, CommonUtils.dpToPxInt(88)));
                forthImage.setImageBitmap(BitmapUtils.scaleToHeight(chinBitmap, CommonUtils.dpToPxInt(88)));
            }
        } else {
            // Without a report or its visualSkinBean, the details are hidden but still take up
            // space, and outside touches can now close the dialog.
            contentLayout.setVisibility(View.INVISIBLE);
            setCanceledOnTouchOutside(true);
        }
        return this;
    }

    public MeasurePictureManagerDialog setListener(OnDeleteListener listener) {
        this.listener = listener;
        return this;
    }
}
