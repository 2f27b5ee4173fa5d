/*
 * Provides the editor panel for adding a remark, creating a tag, or renaming or deleting an
 * existing tag. bindRemark sets the title, delete button label and length limit from
 * ItemModel.code: code 1 allows 30 characters, codes 2 and 3 allow 10. It also installs the emoji
 * and length filters, fills in the message, and keeps the original text in titleText's tag. On
 * commit with code 3 and unchanged text, the panel cancels; otherwise names already in tagNames
 * are refused and the rest go to onCommit. On delete, codes 1 and 2 cancel and other codes call
 * onDelete with the level.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.ItemModel;
import org.c2h4.afei.beauty.utils.MessageUtils;

public class TagsInputRemarkView extends LinearLayout {
    private TextView commitButton;
    private TextView deleteButton;
    private EditText inputEdit;
    private TextView countText;
    private RemarkCallback callback;
    private TextView titleText;
    private RelativeLayout inputContainer;
    private Context context;
    private ItemModel remarkInfo;
    private List<String> tagNames;
    /**
     * Compiled once by emojiFilter; it is declared above that filter so that it is already
     * assigned when the filter's pattern is built during field setup.
     */
    private String emojiRegex = "(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)";
    /**
     * Set by bindRemark and shared by the length filter and the character counter.
     */
    private int maxLength = 10;

    /**
     * Any match anywhere in the inserted text rejects the whole insertion by returning "", and
     * null keeps it unchanged. For example, a pasted sentence containing one match is dropped
     * entirely.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile(emojiRegex,
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = pattern.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    public TagsInputRemarkView(Context context) {
        super(context, null);
    }

    public TagsInputRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.tag_input_remark_layout, null);
        commitButton = rootView.findViewById(R.id.tv_commit);
        deleteButton = rootView.findViewById(R.id.tv_delete);
        inputEdit = rootView.findViewById(R.id.et_input);
        countText = rootView.findViewById(R.id.tv_num);
        titleText = rootView.findViewById(R.id.title);
        inputContainer = rootView.findViewById(R.id.rl_parent_input);
        inputContainer.setOnClickListener(TagsInputRemarkView::onContainerClick);
        commitButton.setOnClickListener(TagsInputRemarkView.this::onCommitClick);
        deleteButton.setOnClickListener(TagsInputRemarkView.this::onDeleteClick);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // The counter uses the string's UTF-16 length, the same unit that
            // InputFilter.LengthFilter limits.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                int count = text.length();
                countText.setText(count + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        addView(rootView);
    }

    /**
     * Matching against the original text and against tagNames uses trimmed input, but onCommit
     * receives the untrimmed text.
     */
    private void onCommitClick(View view) {
        if (null == callback || null == remarkInfo) {
            return;
        }
        // For example, editing a tag whose original text is "dry" and committing " dry " compares
        // equal after trimming and cancels instead of committing.
        if ((titleText.getTag() instanceof String) && remarkInfo.code == 3 &&
                titleText.getTag().toString().trim().equals(inputEdit.getText().toString().trim())) {
            callback.onCancel();
        } else {
            if (null != tagNames && tagNames.size() > 0 && tagNames.contains(inputEdit.getText().toString().trim())) {
                MessageUtils.showToast("已存在同名标签");
                return;
            }
            callback.onCommit(inputEdit.getText().toString(), remarkInfo.code, remarkInfo.level);
        }
    }

    private void onDeleteClick(View view) {
        if (null == callback) {
            return;
        }
        // Any code other than 1 or 2, not just 3, is treated as a delete.
        if (remarkInfo.code == 1 || remarkInfo.code == 2) {
            callback.onCancel();
        } else {
            callback.onDelete(remarkInfo.level);
        }
    }

    /**
     * Registering this empty handler makes the container clickable, so taps on it are consumed
     * there and do nothing else.
     */
    private static void onContainerClick(View view) {

    }

    public View getEdittext() {
        return inputEdit;
    }

    public String getRemark() {
        return inputEdit.getText().toString();
    }

    /**
     * A code other than 1, 2 or 3 keeps the previous title, button text and maxLength.
     */
    public void bindRemark(ItemModel info) {
        if (null == info) {
            return;
        }
        setVisibility(VISIBLE);
        remarkInfo = info;
        if (info.code == 1) { // 添加备注
            titleText.setText("添加备注");
            deleteButton.setText("取消");
            deleteButton.setVisibility(VISIBLE);
            maxLength = 30;
        } else if (info.code == 2) { // 添加标签
            titleText.setText("新建标签");
            deleteButton.setText("取消");
            deleteButton.setVisibility(VISIBLE);
            maxLength = 10;
        } else if (info.code == 3) { // 编辑
            titleText.setText("编辑标签");
            deleteButton.setText("删除标签");
            deleteButton.setVisibility(VISIBLE);
            maxLength = 10;
        }
        // The emoji filter comes first, so rejected insertions never reach the length limit.
        inputEdit.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
        if (TextUtils.isEmpty(info.message)) {
            inputEdit.setText("");
            titleText.setTag("");
            // The counter is set directly because there is no message; the other branch updates it
            // through the text watcher when setText runs.
            countText.setText("0" + "/" + maxLength);
        } else {
            inputEdit.setText(info.message);
            // The tag keeps the original message so that onCommitClick can tell when an edit
            // changes nothing.
            titleText.setTag(info.message);
            // Puts the cursor at the end of the filled-in message.
            inputEdit.setSelection(info.message.length());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Focus is requested 333 ms after attaching rather than immediately.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                inputEdit.requestFocus();
            }
        }, 333);
    }

    public void setITagsInputRemarkView(RemarkCallback remarkCallback) {
        this.callback = remarkCallback;
    }

    public void setTagContentList(List<String> tagsContent) {
        this.tagNames = tagsContent;
    }

    public interface RemarkCallback {
        void onCommit(String msg, int code, int level);

        void onDelete(int level); // DELETE TAG

        void onCancel();
    }
}
