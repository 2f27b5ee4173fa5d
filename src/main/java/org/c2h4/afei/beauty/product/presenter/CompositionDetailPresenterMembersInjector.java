/*
 * Static setters that write collaborators straight into CompositionDetailPresenter's
 * package-visible fields. One setter exists for each of the five injected fields, and title is
 * left unset. Each setter only assigns and does no checks. All five setters must be called before
 * initView, because it uses the view, adapter, layout manager, footer provider and, through
 * loading, the data source.
 */
package org.c2h4.afei.beauty.product.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.itemprovider.LinkedCompositionProvider;

import contract.CompositionView;

public final class CompositionDetailPresenterMembersInjector {

	public static void setAdapter(CompositionDetailPresenter instance, MultiTypeAdapter adapter) {
		instance.adapter = adapter;
	}

	public static void setDataSource(CompositionDetailPresenter instance, PdtDataSource dataSource) {
		instance.dataSource = dataSource;
	}

	public static void setLayoutManager(CompositionDetailPresenter instance, LinearLayoutManager layoutManager) {
		instance.layoutManager = layoutManager;
	}

	public static void setFooterProvider(CompositionDetailPresenter instance,
			LinkedCompositionProvider footerProvider) {
		instance.footerProvider = footerProvider;
	}

	public static void setView(CompositionDetailPresenter instance, CompositionView view) {
		instance.view = view;
	}
}
