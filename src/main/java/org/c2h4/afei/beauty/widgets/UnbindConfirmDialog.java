/*
 * Dialog for third-party account binding, with two layouts chosen by the show methods.
 * showBindConflict shows only an acknowledge button with a conflict title and message.
 * showUnbindConfirm shows cancel and confirm buttons and remembers the platform code for the
 * listener. The title and message getters map codes 1, 2 and 3 to a platform name, and return an
 * empty string for other codes or when the user is not logged in.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class UnbindConfirmDialog extends Dialog {

    private UnbindListener listener;

    private TextView cancelButton;

    private TextView knowButton;

    /**
     * Platform code saved by showUnbindConfirm and passed to the listener on confirm.
     * showBindConflict does not change it, and it is 0 before either method is called.
     */
    private int bindType;

    private TextView titleText;

    private TextView contentText;

    private TextView commitButton;

    public UnbindConfirmDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        setContentView(R.layout.relieve_binding_dialog_layout);
        cancelButton = findViewById(R.id.tv_cancel);
        contentText = findViewById(R.id.tv_dialog_content);
        titleText = findViewById(R.id.tv_dialog_title);
        knowButton = findViewById(R.id.tv_commit_konw);
        commitButton = findViewById(R.id.tv_commit);
        cancelButton.setOnClickListener(this::onCancelClick);
        commitButton.setOnClickListener(this::onCommitClick);
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnbindConfirmDialog.this.dismiss();
            }
        });

    }

    private void onCancelClick(View v) {
        this.dismiss();
    }

    private void onCommitClick(View v) {
        // The dialog is dismissed before the listener is notified, so the listener runs with the
        // dialog already closed; without a listener, confirm just closes it.
        this.dismiss();
        if (listener != null) {
            listener.onConfirm(bindType);
        }
    }

    /**
     * Example: logined true with from 1 returns buildUnbindMessage("QQ"), while from 4 or logined
     * false returns an empty string.
     */
    public String getUnbindMessage(boolean logined, int from) {
        if (logined) {
            if ((from == 2)) {//微信
                return buildUnbindMessage("微信");
            } else if ((from == 3)) {
                return buildUnbindMessage("微博");
            } else if ((from == 1)) {
                return buildUnbindMessage("QQ");
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public String getBindMessage(boolean logined, int from) {
        if (logined) {
            if ((from == 2)) {//微信
                return buildBindMessage("微信");
            } else if ((from == 3)) {
                return buildBindMessage("微博");
            } else if ((from == 1)) {
                return buildBindMessage("QQ");
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public String buildBindMessage(String platform) {
        // The same platform name fills both %s placeholders, so a call with "QQ" names QQ twice in
        // the message.
        return String.format("如仍需绑定该%s帐号，请退出登录后使用该%s帐号登录，再解除与其他帐号的绑定关系", platform, platform);
    }

    public String buildUnbindMessage(String platform) {
        return String.format(" 将解除与该%s帐号的绑定关系，解绑后将无法使用该%s帐号登录", platform, platform);
    }

    public UnbindConfirmDialog showBindConflict(Boolean logined, int from) {
        // All three buttons are set on every call, so the same dialog can switch between the
        // conflict and confirm layouts.
        knowButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        commitButton.setVisibility(View.GONE);
        titleText.setText(getConflictTitle(logined, from));
        contentText.setText(getBindMessage(logined, from));
        return this;
    }

    public UnbindConfirmDialog showUnbindConfirm(Boolean logined, int from) {
        bindType = from;
        knowButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        commitButton.setVisibility(View.VISIBLE);
        titleText.setText(getUnbindTitle(logined, from));
        contentText.setText(getUnbindMessage(logined, from));
        return this;
    }

    public UnbindConfirmDialog setListener(UnbindListener listener) {
        this.listener = listener;
        return this;
    }

    public interface UnbindListener {
        void onConfirm(int from);
    }

    public String getUnbindTitle(boolean logined, int from) {
        if (logined) {
            if ((from == 2)) {//微信
                return "解除微信绑定";
            } else if ((from == 3)) {
                return "解除微博绑定";
            } else if ((from == 1)) {
                return "解除QQ绑定";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public String getConflictTitle(boolean logined, int from) {
        if (logined) {
            if ((from == 2)) {//微信
                return "该微信号已绑定其他帐号";
            } else if ((from == 3)) {
                return "该微博帐号已绑定其他帐号";
            } else if ((from == 1)) {
                return "该QQ号已绑定其他帐号";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
