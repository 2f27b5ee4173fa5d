/*
 * Static hook that writes a CompositionDetailActivity's presenter field directly, which works only
 * because both share this package.
 */
package org.c2h4.afei.beauty.product.activity;

import org.c2h4.afei.beauty.product.presenter.CompositionDetailPresenter;

public final class CompositionDetailFieldSetter {
  public static void setPresenter(CompositionDetailActivity target, CompositionDetailPresenter value) {
    target.presenter = value;
  }
}
