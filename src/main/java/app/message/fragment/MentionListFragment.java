/*
 * List page for mention messages: it supplies a MentionAdapter, and newInstance stores the section
 * selector under "type" for the base class to read in setupList.
 */
package app.message.fragment;

import android.os.Bundle;

import adapters.MentionAdapter;

public class MentionListFragment extends MessageListFragment {
    public static MentionListFragment newInstance(int type){
        MentionListFragment fragment=new MentionListFragment();
        Bundle arguments=new Bundle();
        arguments.putInt("type",type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void createAdapter() {
        this.adapter = new MentionAdapter(this, null);
    }
}
