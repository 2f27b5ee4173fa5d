/*
 * List page for system-style notifications: it supplies a NotificationAdapter, and newInstance
 * puts the section selector under "type" for MessageListFragment.
 */
package app.message.fragment;

import android.os.Bundle;

import adapters.NotificationAdapter;

public class NotificationListFragment extends MessageListFragment {
    public static NotificationListFragment newInstance(int type){
        NotificationListFragment fragment=new NotificationListFragment();
        Bundle arguments=new Bundle();
        arguments.putInt("type",type);
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    protected void createAdapter() {
        this.adapter = new NotificationAdapter(this, null);
    }
}
