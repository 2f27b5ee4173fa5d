/*
 * Pages through notices from a NoticeSource in one dialog, using the source as a cursor shared by
 * two methods. showCurrentNotice fills the title and content from the source's current item,
 * advances the source and shows the dialog. Each press of the action button then shows the current
 * item and advances again while hasNext is true, and dismisses the dialog once it is false. The
 * source must therefore sit on the first item when showCurrentNotice is called.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class NoticeDialog extends Dialog {
    TextView titleText;
    TextView contentText;
    TextView actionButton;
    NoticeSource source;

    public interface NoticeSource {
        /**
         *
         * @return title of current item
         */
        String getTitle();

        /**
         *
         * @return content of current item
         */
        String getContent();

        /**
         *
         * @return true if there is another item; false otherwise
         */
        boolean hasNext();

        /**
         * go to next item
         */
        void next();

        /**
         *
         * @return text of last button
         */
        String getLastButtonText();
    }

    public NoticeDialog(Context context, NoticeSource source) {
        super(context, R.style.tip_dialog);
        this.source = source;
        bindViews();
    }

    private void bindViews(){
        setContentView(R.layout.dialog_notice);
        setCanceledOnTouchOutside(false);
        titleText = findViewById(R.ViewIds.tv_title);
        contentText = findViewById(R.ViewIds.tv_content);
        actionButton = findViewById(R.ViewIds.tv_click);

        // With a null source the button gets no listener, and showCurrentNotice needs a non-null
        // source.
        if (null == source) return;

        actionButton.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View v) {
        // The label switches to getLastButtonText once the source reports no further item after
        // advancing. A press in that state dismisses the dialog.
        if (source.hasNext()) {
            contentText.setText(source.getContent());
            titleText.setText(source.getTitle());
            source.next();
            if (!source.hasNext()) {
                actionButton.setText(source.getLastButtonText());
            }
        } else {
            dismiss();
        }
    }

    public void showCurrentNotice() {
        titleText.setText(source.getTitle());

        contentText.setText(source.getContent());
        source.next();
        if (source.hasNext()) {
            // Fixed label used while more items follow.
            actionButton.setText("下一条");
        } else {
            actionButton.setText(source.getLastButtonText());
            dismiss();
        }
        show();
    }
}
