/*
 * The second guide page inflates its layout, keeps the head image view and wires the commit button
 * to finishGuide. finishGuide sets the skin-loaded preference to false and, if the host activity
 * implements GuideFinishListener, tells it that the guide has finished.
 */
package org.c2h4.afei.beauty.minemodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.AppPreferences;

public class SkinGuideTwoFragment extends Fragment {

    ImageView headImageView;

    public static SkinGuideTwoFragment newInstance() {
        return new SkinGuideTwoFragment();
    }

    private void bindViews(View view) {
        headImageView = view.findViewById(R.id.iv_head_img);
    }

    private void bindClickListeners(View view) {
        view.findViewById(R.id.tv_commit).setOnClickListener(this::onCommitClick);
    }

    private void onCommitClick(View view) {
        finishGuide();
    }

    void finishGuide() {
        AppPreferences.setSkinLoaded(false);
        // requireActivity throws IllegalStateException when the fragment is not attached, instead
        // of returning null. A host that does not implement the listener gets only the preference
        // change.
        FragmentActivity activity = requireActivity();
        if (activity instanceof GuideFinishListener) {
            ((GuideFinishListener)activity).onGuideFinished();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.skin_guid_two_fragment, container, false);
        bindViews(view);
        bindClickListeners(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface GuideFinishListener {
        void onGuideFinished();
    }
}
