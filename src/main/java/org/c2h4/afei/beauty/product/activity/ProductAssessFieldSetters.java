/*
 * Static helpers that write a ProductAssessPageActivity's adapter, dataSource and layoutManager
 * fields directly, which is possible only because they share its package. The Assess prefix in
 * each method name maps to the plain field name.
 */
package org.c2h4.afei.beauty.product.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

public final class ProductAssessFieldSetters {
  public static void setAssessAdapter(ProductAssessPageActivity target, MultiTypeAdapter<Object> value) {
    target.adapter = value;
  }

  public static void setAssessDataSource(ProductAssessPageActivity target, PdtDataSource value) {
    target.dataSource = value;
  }

  public static void setAssessLayoutManager(ProductAssessPageActivity target, LinearLayoutManager value) {
    target.layoutManager = value;
  }
}
