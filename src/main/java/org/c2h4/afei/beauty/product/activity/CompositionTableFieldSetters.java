package org.c2h4.afei.beauty.product.activity;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder;
import org.c2h4.afei.beauty.product.presenter.CompositionTablePresenter;
import org.c2h4.afei.beauty.widgets.dialog.WebTipDialog;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration;

/**
 * Static setters for CompositionTableActivity fields, reachable because both share this package.
 * Four names differ from their fields: setAdapter writes listAdapter, setLayoutManager writes
 * listLayoutManager, setDialog writes tipDialog and setRecyclerHelper writes itemDecoration.
 */
public final class CompositionTableFieldSetters {
  public static void setAdapter(CompositionTableActivity target, MultiTypeAdapter<Object> value) {
    target.listAdapter = value;
  }

  public static void setLayoutManager(CompositionTableActivity target, RecyclerView.LayoutManager value) {
    target.listLayoutManager = value;
  }

  public static void setModel(CompositionTableActivity target, PdtCompositionTabBinder value) {
    target.model = value;
  }

  public static void setPresenter(CompositionTableActivity target, CompositionTablePresenter value) {
    target.presenter = value;
  }

  public static void setDialog(CompositionTableActivity target, WebTipDialog value) {
    target.tipDialog = value;
  }

  public static void setRecyclerHelper(CompositionTableActivity target, StickyHeaderDecoration value) {
    target.itemDecoration = value;
  }
}
