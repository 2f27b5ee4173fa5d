/*
 * Writes ClassifyActivity's package-private presenter field from outside the activity, and
 * onCreate needs this done before it calls start().
 */
package org.c2h4.afei.beauty.communitymodule.classify;

import rh.ClassifyPresenter;

public final class ClassifyActivityInjector {

    public static void injectPresenter(ClassifyActivity tmp, ClassifyPresenter p) {
        tmp.presenter = p;
    }
}
