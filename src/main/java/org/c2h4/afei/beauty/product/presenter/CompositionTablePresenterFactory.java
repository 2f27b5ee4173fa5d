package org.c2h4.afei.beauty.product.presenter;

import ve.a_2;

public final class CompositionTablePresenterFactory implements a_2 {
  /**
   * Returns a presenter with no fields set; the members injector fills them.
   */
  public static CompositionTablePresenter create() {
    return new CompositionTablePresenter();
  }
}
