/*
 * Chooses a FooterProvider for a screen and passes footer requests to it. The provider is either
 * the one set with setProvider or, at construction, one taken from the static providers map whose
 * key appears in the package name of the fragment's class or else the activity's class.
 * createFooterView and hasFooter return null and false when no provider was found.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class CompletedFooterHelper {
    public interface FooterProvider {
        boolean isFooterEnabled();
        View createFooterView(Context context, ViewGroup tabsView);
    }

    /**
     * Keys are package-name fragments and are matched by substring in findProviderByPackage.
     */
    private static Map<String, FooterProvider> providers = new HashMap<>();
    private Context context;
    private Fragment fragment;
    private FooterProvider provider;

    private FooterProvider findProviderByPackage() {
        String packageName = null;
        // A fragment takes priority over the context. A context that is not an Activity gives no
        // lookup at all.
        if (fragment != null)
            packageName = fragment.getClass().getPackage().getName();
        else if (context instanceof Activity)
            packageName = context.getClass().getPackage().getName();
        else
            return null;

        if (TextUtils.isEmpty(packageName)) {
            Log.d("CompletedFooter", "activity class name get failed!");
            return null;
        }

        // The first key contained in the package name wins; HashMap order is unspecified, so when
        // several keys match, the choice among them is not fixed.
        for (String key : providers.keySet()) {
            if (packageName.contains(key)) {
                return providers.get(key);
            }
        }
        return null;
    }

    public void setProvider(FooterProvider provider) {
        this.provider = provider;
    }

    public CompletedFooterHelper(Context context) {
        this.context = context;
        // provider is still null here, so getProvider always falls through to the package lookup.
        this.provider = getProvider();
    }

    private FooterProvider getProvider() {
        return this.provider == null ? findProviderByPackage() : this.provider;
    }
    /**
     * Same lookup as the Context constructor, but driven by the fragment's package.
     */
    public CompletedFooterHelper(Fragment fragment) {
        this.fragment = fragment;
        this.provider = getProvider();
    }

    /**
     * Null when no provider was found, so callers must handle a missing footer view.
     */
    public View createFooterView(Context context, ViewGroup tabsView) {
        return this.provider == null ? null : this.provider.createFooterView(context, tabsView);
    }

    public boolean hasFooter() {
        return this.provider == null ? false : this.provider.isFooterEnabled();
    }
}
