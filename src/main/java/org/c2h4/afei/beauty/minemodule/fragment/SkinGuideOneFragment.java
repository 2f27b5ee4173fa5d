/*
 * The first page of a skin guide. newInstance returns a fragment with no arguments, and
 * onCreateView only inflates skin_guid_one_fragment, binding no views or listeners. onDestroy just
 * calls super.
 */
package org.c2h4.afei.beauty.minemodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.c2h4.afei.beauty.R;

public class SkinGuideOneFragment extends Fragment {

    public static SkinGuideOneFragment newInstance() {
        return new SkinGuideOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.skin_guid_one_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
