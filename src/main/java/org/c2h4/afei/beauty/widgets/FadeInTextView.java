/*
 * A TextView that reveals fullText one character at a time. A Handler reposts itself every 60 ms,
 * and each message's arg1 holds how many leading characters to show.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.SoftReference;

public class FadeInTextView extends AppCompatTextView {

    private String fullText;
    private TypingHandler typingHandler = new TypingHandler(this);

    public static class TypingHandler extends Handler {
        /**
         * The view is held through a SoftReference, so pending messages do not by themselves keep
         * it alive. Once the reference is cleared, handleMessage ends the chain.
         */
        SoftReference<FadeInTextView> viewRef;

        public TypingHandler(FadeInTextView text) {
            viewRef = new SoftReference<>(text);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null) return;

            String text = viewRef.get().fullText;
            // With arg1 starting at 0 and the text "abc", the view shows "", "a", "ab", then
            // "abc", and the chain stops when arg1 reaches 4.
            if (msg.arg1 < text.length() + 1) {
                viewRef.get().setText(text.substring(0, msg.arg1));

                Message nextMsg = obtainMessage();
                nextMsg.arg1 = ++msg.arg1;
                sendMessageDelayed(nextMsg, 60);
            }
        }
    }

    public FadeInTextView(Context context) {
        this(context, null);
    }

    public FadeInTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
