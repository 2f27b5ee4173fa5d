/*
 * List page for "like" messages: it supplies a LikeAdapter, and newInstance stores the section
 * selector under "type" for the base class to read.
 */
package app.message.fragment;

import android.os.Bundle;

import adapters.LikeAdapter;

public class LikeListFragment extends MessageListFragment {
    public static LikeListFragment newInstance(int type){
        LikeListFragment fragment=new LikeListFragment();
        Bundle arguments=new Bundle();
        arguments.putInt("type",type);
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    protected void createAdapter() {
        this.adapter = new LikeAdapter(this, null);
    }
}
