package org.c2h4.afei.beauty.product.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.itemprovider.LinkedCompositionProvider;

import contract.CompositionView;

/**
 * Each setter writes one presenter field directly. All must be called before initView, which uses
 * every one of them.
 */
public final class CompositionTablePresenterMembersInjector {

	public static void setAdapter(CompositionTablePresenter instance, MultiTypeAdapter adapter) {
		instance.adapter = adapter;
	}

	public static void setDataSource(CompositionTablePresenter instance, PdtDataSource dataSource) {
		instance.dataSource = dataSource;
	}

	public static void setLayoutManager(CompositionTablePresenter instance, LinearLayoutManager layoutManager) {
		instance.layoutManager = layoutManager;
	}

	/**
	 * This instance is registered as the binder for LinkedCompositionItem rows.
	 */
	public static void setFooterProvider(CompositionTablePresenter instance,
			LinkedCompositionProvider footerProvider) {
		instance.footerProvider = footerProvider;
	}

	public static void setView(CompositionTablePresenter instance, CompositionView view) {
		instance.view = view;
	}
}
