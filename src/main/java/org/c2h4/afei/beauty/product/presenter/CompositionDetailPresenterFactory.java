/*
 * Creates a bare CompositionDetailPresenter; the members injector supplies every collaborator
 * afterwards.
 */
package org.c2h4.afei.beauty.product.presenter;

import dagger.internal.Factory;

public final class CompositionDetailPresenterFactory {
  public static CompositionDetailPresenter create() {
    return new CompositionDetailPresenter();
  }
}
