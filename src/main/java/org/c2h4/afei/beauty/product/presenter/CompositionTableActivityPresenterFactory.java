package org.c2h4.afei.beauty.product.presenter;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;

import dagger.internal.Factory;

public final class CompositionTableActivityPresenterFactory {
	/**
	 * Builds the presenter, bound to the given activity as its view.
	 */
	public static CompositionTablePresenter create(CompositionTableActivity view) {
		return new CompositionTablePresenter(view);
	}
}
