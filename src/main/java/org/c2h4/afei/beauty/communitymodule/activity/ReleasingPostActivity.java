/*
 * Lets the user write a post for a topic, optionally with one cropped image, and publish it.
 * onCreate reads topic_uid from the intent, builds the discard dialog, and in draft mode restores
 * a saved draft through DraftManager. onPause hands the current text to DraftManager.saveDraft,
 * and getDraft supplies it. submitPost checks for text and a bound account. It then either uploads
 * the image first and creates the post with the returned key, or creates the post directly. On
 * success it clears the form, posts two EventBus events, discards the draft and leaves. Back with
 * text or an image opens a confirm dialog instead of leaving.
 */
package org.c2h4.afei.beauty.communitymodule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.instagram.InsGallery;
import com.lzy.okgo.model.BaseResponse;

import download.ContentPublishedBox;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.datasource.ReleasePostDataSource;
import org.c2h4.afei.beauty.communitymodule.model.DraftPostModel;
import org.c2h4.afei.beauty.communitymodule.model.ReleasePostModel;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DraftManager;
import org.c2h4.afei.beauty.utils.DraftModel;
import org.c2h4.afei.beauty.utils.DraftOwner;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.ReviewPolicy;

import pair.PostReleasedEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/topic/post/release")
public class ReleasingPostActivity extends SwipeBackActivity implements DraftOwner<DraftPostModel>, ReviewPolicy {
    /**
     * Images from the picker; only the first is shown and uploaded. onActivityResult replaces the
     * whole list, and openGallery passes it back to the picker as the preselection.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    EditText contentEdit;
    ImageView picView;
    ImageView deleteView;
    RelativeLayout releaseLayout;
    /**
     * Topic the post belongs to, from the topic_uid extra (0 when absent) or from a restored
     * draft.
     */
    private int topicUid;
    /**
     * Discard-confirmation sheet; initDialog creates it in onCreate, and onBackPressed relies on
     * it existing.
     */
    private Dialog dialog;
    private ReleasePostDataSource postDataSource;
    /**
     * Key returned by the image upload and sent with createPost.
     */
    private String modelKey;

    private void onReleaseClick(View view) {
        submitPost();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onPicClick(View view) {
        openGallery();
    }

    private void onDeleteClick(View view) {
        clearPic();
    }

    /**
     * Text and images are cleared first, so the following onBackPressed sees an empty form and
     * leaves instead of reopening this dialog.
     */
    private void onDialogConfirm(View view) {
        selectedMedia.clear();
        contentEdit.setText("");
        dialog.dismiss();
        onBackPressed();
    }

    private void onDialogDismiss(View view) {
        dialog.dismiss();
    }

    private void initViews() {
        contentEdit = (EditText) findViewById(R.id.et_content);
        picView = (ImageView) findViewById(R.id.iv_pic);
        deleteView = (ImageView) findViewById(R.id.iv_delete);
        releaseLayout = (RelativeLayout) findViewById(R.id.rl_release);
    }

    private void bindClickListeners() {
        findViewById(R.id.rl_release).setOnClickListener(view -> onReleaseClick(view));
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.iv_pic).setOnClickListener(view -> onPicClick(view));
        findViewById(R.id.iv_delete).setOnClickListener(view -> onDeleteClick(view));
    }

    /**
     * Builds a full-width, content-height dialog window offset vertically by the display height,
     * animated with main_menu_animstyle.
     */
    private void initDialog() {
        View view = getLayoutInflater().inflate(R.layout.cancel_release_post_dialog, null);
        //初始化视图
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
        }

        // Touching outside closes the dialog just like its cancel button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(R.id.tv_ok).setOnClickListener(view1 -> onDialogConfirm(view1));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> onDialogDismiss(view1));
    }

    @Override
    public void setDraft(DraftModel<DraftPostModel> option) {
        // A draft carries only the topic and the text, so a restored draft has no image.
        topicUid = option.getExtras().getTopicUid();
        contentEdit.setText(option.getExtras().getContent());
    }

    void goBack() {
        onBackPressed();
    }

    public boolean isDraftMode() {
        // Draft mode is set by the is_draft extra, which defaults to false.
        return getIntent().getBooleanExtra("is_draft", false);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }


    /**
     * The local type 0 and the server type 1 below are stored in each draft by getDraft.
     */
    public int getLocalType() {
        return 0;
    }

    public int getServerType() {
        return 1;
    }

    @Override
    public DraftModel<DraftPostModel> getDraft() {
        // Blank or whitespace-only text yields no draft; otherwise the trimmed text is stored.
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            return null;
        }

        DraftPostModel post = new DraftPostModel(topicUid, contentEdit.getText().toString().trim());
        // The draft records this screen's own route together with the topic and text.
        return new DraftModel<>("/topic/post/release", getServerType(), getLocalType(), post);
    }

    void submitPost() {
        // Whitespace-only text is rejected with a toast, though the text later sent to createPost
        // is not trimmed.
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            MessageUtils.showToast("发帖内容不能为空");
            return;
        }

        // An unbound account is sent to the bind screen and nothing is submitted.
        if (!AppPreferences.isBound()) {
            ARouter.getInstance()
                    .build("/setting/account/bind")
                    .withBoolean("show_sub_title", false).navigation();
            return;
        }

        // Disabling the release button blocks a second submit while requests run; each path
        // enables it again when its request ends.
        releaseLayout.setEnabled(false);

        if (selectedMedia != null && selectedMedia.size() > 0) {
            // The image size sets the last two values of the upload's "0,0,width,height" string,
            // so a 1080 by 1080 crop sends "0,0,1080,1080"; both stay 0 if fewer than two values
            // come back.
            int[] size = CommonUtils.getImageSize(selectedMedia.get(0).getSafePath());
            int width = 0;
            int height = 0;
            if (size.length > 1) {
                width = size[0];
                height = size[1];
            }

            postDataSource.uploadImage(new ResultCallback<ReleasePostModel>() {
                @Override
                public void onSuccess(ReleasePostModel result) {
                    // The post is created only after the upload succeeds, inside its callback,
                    // using the returned key.
                    modelKey = result.mKey;
                    postDataSource.createPost(new ResultCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse result) {
                            // Clearing the text before leaving lets onBackPressed finish without
                            // the dialog, and makes the save in onPause see empty text, so
                            // getDraft returns null.
                            selectedMedia.clear();
                            contentEdit.setText("");
                            EventBus.getDefault().post(new PostReleasedEvent());
                            EventBus.getDefault().post(new ContentPublishedBox());
                            DraftManager.discardDraft(ReleasingPostActivity.this);
                            onBackPressed();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFinish() {
                            // Ends the image path: the upload's own onFinish leaves the button
                            // disabled until createPost finishes.
                            releaseLayout.setEnabled(true);
                        }
                    }, topicUid, contentEdit.getText().toString(), modelKey);
                }

                @Override
                public void onError() {
                    // A failed upload enables the button again so the user can retry.
                    releaseLayout.setEnabled(true);
                }

                @Override
                public void onFinish() {
                }
            }, selectedMedia.get(0).getSafePath(), "0,0," + width + "," + height);
        } else {
            // Without an image the post is created directly with an empty key.
            postDataSource.createPost(new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    selectedMedia.clear();
                    contentEdit.setText("");
                    EventBus.getDefault().post(new PostReleasedEvent());
                    EventBus.getDefault().post(new ContentPublishedBox());

                    DraftManager.discardDraft(ReleasingPostActivity.this);

                    onBackPressed();
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFinish() {
                    releaseLayout.setEnabled(true);
                }
            }, topicUid, contentEdit.getText().toString(), "");
        }
    }

    void openGallery() {
        // Opens the picker for one image with the camera allowed, square freestyle cropping and
        // compression; the result returns through onActivityResult with CHOOSE_REQUEST.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        InsGallery.applyInstagramOptions(this, model)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .selectionModeChangeEnable(false)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .enableCrop(true)
                .showCropGrid(true)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .isGif(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .selectionMedia(selectedMedia)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    void clearPic() {
        // Restores the add-image placeholder and hint and hides the delete button.
        picView.setImageResource(R.drawable.topicpost_icon_addimg);
        selectedMedia.clear();
        deleteView.setVisibility(View.GONE);
        findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick replaces selectedMedia; a cancelled pick keeps the previous
        // choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    // The preview shows the first picked image and swaps the add hint for the
                    // delete button.
                    if (selectedMedia.size() > 0) {
                        ImageLoader.getInstance().loadAppCompatImage(this, selectedMedia.get(0).getSafePath(), picView);
                        deleteView.setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_add).setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The untrimmed text is checked here, so whitespace alone still opens the discard dialog.
        if (TextUtils.isEmpty(contentEdit.getText().toString()) && selectedMedia.size() <= 0) {
            super.onBackPressed();
        } else {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_post);
        initViews();
        bindClickListeners();
        postDataSource = new ReleasePostDataSource();

        // The text box gets focus and the keyboard is kept visible as soon as the screen opens.
        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // A restored draft later overrides this value.
        topicUid = getIntent().getIntExtra("topic_uid", 0);

        // The dialog must exist before any back press can reach onBackPressed.
        initDialog();

        // Restoring runs after initViews because setDraft writes into contentEdit.
        if (isDraftMode()) {
            DraftManager.restoreDraft(this, new TypeToken<DraftModel<DraftPostModel>>() {
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause, including when the image picker opens over this screen.
        DraftManager.saveDraft(this);
    }

}
