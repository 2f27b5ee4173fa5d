/*
 * Opens a remark editor over the calling screen. start writes the ItemModel as JSON into the
 * intent, onCreate parses it back, and the input view's callbacks end the activity with a result.
 * Each result carries a click_type: 1 for cancel, 2 for delete with uid, and 3 for commit with
 * uid, remark_type and the trimmed remark. A commit is also posted on EventBus as a RangeLabel, so
 * listeners besides the caller learn of it.
 */
package org.c2h4.afei.beauty.checkmodule.tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import org.greenrobot.eventbus.EventBus;

import download.RangeLabel;

import java.util.List;

import me.imid.swipebacklayout.lib.app.BaseActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.ItemModel;
import org.c2h4.afei.beauty.utils.JsonUtils;
import org.c2h4.afei.beauty.widgets.TagsInputRemarkView;

public class TagSoftInputActivity extends BaseActivity {
    private TagsInputRemarkView tagInputView;
    private ItemModel remarkModel;

    public static void start(Activity context, ItemModel model) {
        Intent intent = new Intent(context, TagSoftInputActivity.class);
        intent.putExtra("remark_json", JsonUtils.toJsonString(model));
        // Request code 10 identifies this screen's result in the caller's onActivityResult.
        context.startActivityForResult(intent, 10);
        // Must come right after startActivityForResult so the custom enter and exit animations
        // apply to this transition.
        context.overridePendingTransition(R.anim.tag_input_activity_enter, R.anim.tag_input_activity_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.windowAnimations = R.style.dialog_animation;

        if (getIntent() != null) {
            // Reads the JSON written by start. If this yields null, setupInputView returns early
            // and the editor stays unbound.
            remarkModel = JsonUtils.parseObject(getIntent().getStringExtra("remark_json"), ItemModel.class);
        }

        setStatusBarColorRes(R.color.color_7f000000);
        setContentView(R.layout.soft_layout_second);
        tagInputView = findViewById(R.id.tv_soft);
        // Must run after setContentView and findViewById, since it uses tagInputView.
        setupInputView();
    }

    private void setupInputView() {
        if (null == remarkModel) {
            return;
        }
        tagInputView.setITagsInputRemarkView(new TagsInputRemarkView.RemarkCallback() {
            @Override
            public void onCommit(String text, int tagType, int id) {
                Intent intent = new Intent();
                intent.putExtra("click_type", 3);
                intent.putExtra("uid", id);
                intent.putExtra("remark_type", tagType);
                // The text is trimmed both here and in the posted event, so leading and trailing
                // spaces never reach either receiver.
                intent.putExtra("remark", text.trim());
                setResult(Activity.RESULT_OK, intent);
                EventBus.getDefault().post(new RangeLabel(id, 3, tagType, text.trim()));
                hideSoftInput();
                finish();

            }

            @Override
            public void onDelete(int id) {

                Intent intent = new Intent();
                intent.putExtra("click_type", 2);
                intent.putExtra("uid", id);
                setResult(Activity.RESULT_OK, intent);
                hideSoftInput();
                finish();
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent();
                intent.putExtra("click_type", 1);
                setResult(Activity.RESULT_OK, intent);
                hideSoftInput();
                finish();
            }
        });
        // Runs after the callback is registered, so the view can report actions as soon as it is
        // shown.
        showRemark(remarkModel);
        setTags(remarkModel.tags);
    }

    public void showRemark(ItemModel remarkModel) {

        tagInputView.bindRemark(remarkModel);
        tagInputView.setVisibility(View.VISIBLE);
        // Requests the keyboard for the edit text right away, so typing can start at once.
        showSoftInput(tagInputView.getEdittext());
    }

    public void setTags(List< String > tags) {
        tagInputView.setTagContentList(tags);
    }
}
