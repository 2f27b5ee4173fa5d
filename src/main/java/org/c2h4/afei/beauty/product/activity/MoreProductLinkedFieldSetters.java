/*
 * Static helpers that hand an adapter, a data source and a layout manager to a
 * MoreProductLinkedWithCompositionActivity. Each one calls the activity's own setter instead of
 * writing a field, so anything those setters do beyond storing the value still runs.
 */
package org.c2h4.afei.beauty.product.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

public final class MoreProductLinkedFieldSetters {
  public static void setAdapter(MoreProductLinkedWithCompositionActivity target,
      MultiTypeAdapter<Object> value) {
    target.setAdapter(value);
  }

  public static void setDataSource(MoreProductLinkedWithCompositionActivity target,
      PdtDataSource value) {
    target.setDataSource(value);
  }

  public static void setLayoutManager(MoreProductLinkedWithCompositionActivity target,
      LinearLayoutManager value) {
    target.setLayoutManager(value);
  }
}
