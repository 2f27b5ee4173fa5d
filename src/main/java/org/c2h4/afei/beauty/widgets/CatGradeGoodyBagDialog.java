/*
 * Shows a non-cancelable popup for a grade reward and handles the claim in two taps. bindGradeItem
 * fills the image, title and text from a PopupInfo. The first tap on the receive area starts a
 * claim request for the item's level, and a CatGradeReceiveCallback updates the shared views when
 * the response arrives. Once the claimed layout is visible, the next tap dismisses the dialog and
 * reports onReceive to the listener.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tuyenmonkey.mkloader.MKLoader;

import app.api3.CatApi;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel;
import org.c2h4.afei.beauty.utils.ImageLoader;

public class CatGradeGoodyBagDialog extends Dialog {
    /**
     * These fields are package-private because CatGradeReceiveCallback reads the item and updates
     * these views directly. The item is null until bindGradeItem gets a non-null item, and while
     * it is null, taps on the receive area do nothing.
     */
    CatGradeModel.PopupInfo gradeItem;
    MKLoader loader;
    TextView receiveNumber;
    TextView receiveContent;
    LinearLayout receivedLayout;
    ImageView gradeImage;
    private ImageView closeButton;

    private TextView levelText;

    private TextView contentText;

    private CatGradeReceiveListener listener;

    private RelativeLayout receiveLayout;

    private CatApi apiRequest;
    public CatGradeGoodyBagDialog(Context context){
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initViews(){
        apiRequest = new CatApi();
        setContentView(R.layout.cat_grade_receive_layout);
        closeButton = findViewById(R.id.iv_close);
        gradeImage = findViewById(R.id.ig_grade);
        levelText = findViewById(R.id.tv_level);
        contentText = findViewById(R.id.tv_content);
        receiveLayout = findViewById(R.id.rl_receive);
        loader = findViewById(R.id.loader_loding);
        receiveContent = findViewById(R.id.tv_receive_content);
        receivedLayout = findViewById(R.id.ll_cat_receive);
        receiveNumber = findViewById(R.id.cat_receive_number);

        closeButton.setOnClickListener(this::onCloseClick);
        receiveLayout.setOnClickListener(this::onReceiveClick);
    }

    private void onCloseClick(View view){
        dismiss();
        if(listener!=null){
            listener.onClose();
        }
    }

    private void onReceiveClick(View v){
        // A visible loader means a claim request is still running, so repeat taps are ignored
        // until the callback hides it.
        if(loader.getVisibility()==View.VISIBLE){
            return;
        }
        if(listener!=null&&gradeItem!=null){
            // The claimed layout only becomes visible after a successful claim. Its visibility
            // therefore separates a second tap, which closes and reports, from a first tap, which
            // starts the claim.
            if(receivedLayout.getVisibility()==View.VISIBLE){
                this.dismiss();
                listener.onReceive();
            }else{
                // The label is hidden and the loader shown before the request starts; the callback
                // brings the label back on success or on error.
                receiveContent.setVisibility(View.GONE);
                loader.setVisibility(View.VISIBLE);
               apiRequest.claimGoodyBag(gradeItem.level,new CatGradeReceiveCallback(this));

            }

        }
    }


    /**
     * Returns this for chaining. A null item leaves gradeItem and the dialog's earlier contents
     * unchanged.
     */
    public CatGradeGoodyBagDialog bindGradeItem(CatGradeModel.PopupInfo item){
        if(item!=null){
            this.gradeItem = item;
            receiveContent.setText("立即开启");
            gradeImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageReset(gradeImage.getContext(),item.imgUrl,gradeImage);
            levelText.setText(item.title);
            contentText.setText(item.content);
        }
        return this;
    }

    public CatGradeGoodyBagDialog setListener(CatGradeReceiveListener listener){
        this.listener = listener;
        return this;
    }

    public interface CatGradeReceiveListener{
        void onClose();
        void onReceive();
    }
}
