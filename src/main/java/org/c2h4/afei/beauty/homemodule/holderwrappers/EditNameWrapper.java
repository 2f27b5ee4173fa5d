/*
 * Drives a name-editing row that sends the entered name with a selected id through
 * AdoptDataSource.updateCatInfo. The holder enables the confirm button only while the trimmed
 * input is non-empty. It also listens on EventBus for IntBox events, which set the id to send.
 * bindEditName fills the input from a NamedCount and wires the confirm click. A successful update
 * shows a toast, clears the input and leaves the screen through onBackPressed.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.BaseResponse;

import download.IntBox;
import download.EditCatClosedEvent;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.homemodule.datasource.AdoptDataSource;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.greenrobot.eventbus.ThreadMode;

import models.NamedCount;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditNameWrapper {

    public static class EditNameViewHolder extends RecyclerView.ViewHolder {

        EditText nameInput;
        TextView confirmButton;
        private Activity activity;
        /**
         * Set only by the text watcher and read when an IntBox arrives, so the button state can be
         * restored after a selection.
         */
        private boolean hasText;
        private AdoptDataSource dataSource;
        /**
         * Holds the last IntBox value and stays 0 until the first one arrives; the click handler
         * sends whatever it holds at click time.
         */
        private int selectedId;

        public EditNameViewHolder(View itemView, Activity activity) {
            super(itemView);
            this.activity = activity;
            initViews(itemView);

            dataSource = new AdoptDataSource();
            // Registered per holder; each holder stays subscribed until an EditCatClosedEvent arrives or an
            // IntBox arrives while the activity is gone or finishing.
            EventBus.getDefault().register(this);
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimming makes whitespace-only input such as "   " count as empty, which
                    // disables the button. The unchanged text is what gets sent later.
                    String text = s.toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        hasText = true;
                        confirmButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.entry_selector));
                        confirmButton.setEnabled(true);
                    } else {
                        hasText = false;
                        confirmButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.edit_user_info_btn_ng));
                        confirmButton.setEnabled(false);
                    }

                }
            });
        }

        private void initViews(View view) {
            nameInput = view.findViewById(R.id.et_name);
            confirmButton = view.findViewById(R.id.tv_finish);
        }

        /**
         * Any EditCatClosedEvent ends this holder's subscription, whatever its content.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(EditCatClosedEvent event) {

            EventBus.getDefault().unregister(this);

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(IntBox event) {
            // A missing or finishing activity ends the subscription here and leaves both the id
            // and the button unchanged.
            if (activity == null || activity.isFinishing()) {
                EventBus.getDefault().unregister(this);
                return;
            }
            selectedId = event.value;
            // Reapplies the button state from the current text. The new id alone never enables the
            // button.
            if (hasText) {
                confirmButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.entry_selector));
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.edit_user_info_btn_ng));
                confirmButton.setEnabled(false);
            }

        }

    }

    public static void bindEditName(EditNameViewHolder viewHolder, NamedCount model, final Activity activity) {
        // setText fires the text watcher, so hasText is brought up to date along with the explicit
        // button state set here.
        if (!TextUtils.isEmpty(model.name)) {
            viewHolder.nameInput.setText(model.name);
            // Cursor goes to the end of the name, at most to index 4
            int index = Math.min(model.name.length(), 4);
            // For example, a six-character name puts the cursor at 4, and a two-character name
            // puts it at 2.
            viewHolder.nameInput.setSelection(index);
            viewHolder.confirmButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.entry_selector));
            viewHolder.confirmButton.setEnabled(true);
        } else {

            viewHolder.nameInput.setText("");
            viewHolder.confirmButton.setBackgroundDrawable(App.getAppInstance().getResources().getDrawable(R.drawable.edit_user_info_btn_ng));
            viewHolder.confirmButton.setEnabled(false);
        }
        // The listener is replaced on each bind. It reads selectedId and the input when tapped,
        // not when bound.
        viewHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw input text, spaces included. onFinish and onError are empty, so a
                // failed update shows nothing and keeps the screen as it is.
                viewHolder.dataSource.updateCatInfo(viewHolder.selectedId, viewHolder.nameInput.getText().toString(), new ResultCallback<BaseResponse>() {


                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        MessageUtils.showToast("更新成功");
                        // The toast shows even when the activity is finishing. Clearing the input
                        // fires the watcher, which disables the button before the screen is left.
                        if (!activity.isFinishing()) {
                            viewHolder.nameInput.setText("");
                            activity.onBackPressed();
                        }
                    }

                    @Override
                    public void onError() {

                    }


                });
            }
        });

    }


    /**
     * Each call builds a new holder, and that holder registers itself with EventBus in its
     * constructor.
     */
    public static EditNameViewHolder create(ViewGroup parent, Activity activity) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adopt_edit, parent, false);
        return new EditNameViewHolder(view, activity);
    }


}
