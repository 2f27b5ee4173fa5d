/*
 * Static setters that assign collaborators directly to CompositionTablePresenter fields with no
 * checks. Several setter names differ from the field they write. Callers must match each setter to
 * its field by the code, not by the name.
 */
package org.c2h4.afei.beauty.product.presenter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import java.util.HashMap;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.longpicture.LongCompontPictureHelper;
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration;

public final class CompositionTableActivityPresenterMembersInjector {

	public static void setLongPictureHelper(CompositionTablePresenter instance, LongCompontPictureHelper helper) {
		instance.helper = helper;
	}

	/**
	 * The "header" adapter is stored in auxAdapter, separate from the main adapter field.
	 */
	public static void setHeaderAdapter(CompositionTablePresenter instance, MultiTypeAdapter<Object> auxAdapter) {
		instance.auxAdapter = auxAdapter;
	}

	public static void setAdapter(CompositionTablePresenter instance, MultiTypeAdapter<Object> adapter) {
		instance.adapter = adapter;
	}

	public static void setDataSource(CompositionTablePresenter instance, PdtDataSource dataSource) {
		instance.dataSource = dataSource;
	}

	public static void setDrawableCache(CompositionTablePresenter instance,
			HashMap<String, Drawable> drawableCache) {
		// The drawable map is stored in iconMap and shared by reference. Later changes to the map
		// by the caller are visible to the presenter.
		instance.iconMap = drawableCache;
	}

	public static void setLayoutManager(CompositionTablePresenter instance,
			RecyclerView.LayoutManager layoutManager) {
		instance.layoutManager = layoutManager;
	}

	public static void setModel(CompositionTablePresenter instance, PdtCompositionTabBinder model) {
		// The binder passed as the "model" is stored in formSelector.
		instance.formSelector = model;
	}

	public static void setRecyclerViewWrapper(CompositionTablePresenter instance,
			StickyHeaderDecoration pdtTableTitle) {
		// The StickyHeaderDecoration is stored in pdtTableTitle, despite the "wrapper" in the
		// setter name.
		instance.pdtTableTitle = pdtTableTitle;
	}
}
