/*
 * Shows a non-cancelable dialog with update text and a hint sentence in which both policy titles
 * become colored links without underlines. PrivacyAgreementSpan and PrivacyPolicySpan handle taps
 * on those links. Confirming dismisses the dialog, stores the privacy-dialog preference as 1,
 * reports the agreement with the request type, and then notifies the listener. The constructor
 * stores the update text and type before initViews, which reads them.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.api3.CatApi;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.ColorUtil;

public class PrivacyUpdateDialog extends Dialog {

    private TextView privacyHintText;

    private TextView commitText;

    private TextView contentText;

    private CatApi apiRequest;

    private PrivacyConfirmListener listener;

    private String updateContent;

    private int requestType;

    private int linkColor;

    public PrivacyUpdateDialog(Activity activity,String update,int type) {
        super(activity, R.style.upgrade_dialog);
        this.updateContent = update;
        this.requestType = type;
        initViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Makes the tap highlight transparent so that pressing a link leaves no colored background.
     * Views that are not TextViews are left unchanged.
     */
    private void removeHighlight(View view) {
        if (view instanceof TextView) {
            int color = view.getResources().getColor(android.R.color.transparent);
            ((TextView) view).setHighlightColor(color);
        }
    }

    /**
     * Each loop searches from the end of the previous match and adds a span over every occurrence
     * of one title, stopping when indexOf returns -1. Each title is 12 characters, so in the hint
     * sentence the agreement title spans 9 to 21 and the policy title spans 22 to 34.
     */
    private SpannableString buildLinkedText(String text){
        SpannableString spannableString = new SpannableString(text);
        int agreementIndex = 0;
        int privacyIndex = 0;
        int link1StartIndex;
        int link2StartIndex;
        do {
            String highlightKey = "《你今天真好看用户协议》";
            link1StartIndex = text.indexOf(highlightKey,agreementIndex);
            if (link1StartIndex > -1) {
                agreementIndex = link1StartIndex+highlightKey.length();
                spannableString.setSpan(new PrivacyAgreementSpan(PrivacyUpdateDialog.this,linkColor), link1StartIndex, agreementIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } while (link1StartIndex > -1);
        do {
            String highlightKey = "《你今天真好看隐私政策》";
            link2StartIndex = text.indexOf(highlightKey,privacyIndex);
            if (link2StartIndex > -1) {
                privacyIndex = link2StartIndex+highlightKey.length();
                spannableString.setSpan(new PrivacyPolicySpan(PrivacyUpdateDialog.this,linkColor), link2StartIndex, privacyIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } while (link2StartIndex > -1);

        return spannableString;
    }

    private void initViews(){
        apiRequest = new CatApi();
        // linkColor must be set before buildLinkedText runs, because each span takes the color
        // when it is created.
        linkColor = ColorUtil.parseColor("#FF32A0A0");
        setContentView(R.layout.user_private_update_dialog_layout);
        privacyHintText = findViewById(R.id.tv_private_hint);
        commitText = findViewById(R.id.tv_private_commit);
        contentText = findViewById(R.id.update_content);
        commitText.setOnClickListener(this::onCommitClick);
        contentText.setText(updateContent);
        String text = "您可通过阅读完整的《你今天真好看用户协议》和《你今天真好看隐私政策》来了解详细信息";
        privacyHintText.setText(buildLinkedText(text));
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans.
        privacyHintText.setMovementMethod(LinkMovementMethod.getInstance());
        this.removeHighlight(privacyHintText);
    }
    private void onCommitClick(View v){
        this.dismiss();
        AppPreferences.setPrivacyDialog(1);
        apiRequest.reportAgreementLog(requestType);
        if(listener!=null){
            listener.onConfirm();
        }
    }

    /**
     * This is a non-static inner class, so each subclass needs an enclosing dialog instance.
     * Subclasses supply the color and the onLinkClick action.
     */
    abstract public class ColoredClickableSpan extends ClickableSpan {
        private int textColor;

        public ColoredClickableSpan(int color) {
            this.textColor = color;
        }

        @Override
        public final void onClick(View widget) {
            // Clicks on a view that is no longer attached to a window are ignored, so tapping a
            // link while the dialog is going away does not start navigation.
            if (ViewCompat.isAttachedToWindow(widget)) {
                onLinkClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
            ds.setUnderlineText(false); // this remove the underline
        }

        public abstract void onLinkClick(View view);

    }

    public PrivacyUpdateDialog setListener(PrivacyConfirmListener listener){
        this.listener = listener;
        return this;
    }

    public interface PrivacyConfirmListener{
        void onConfirm();
    }
}
