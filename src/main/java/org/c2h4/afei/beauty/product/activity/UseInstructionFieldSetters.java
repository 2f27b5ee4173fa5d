/*
 * Static helpers that assign a UseInstructionActivity's adapter, dataSource and layoutManager
 * fields directly from the same package. Each method name matches the field it writes, and each is
 * a single assignment with no check.
 */
package org.c2h4.afei.beauty.product.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

public final class UseInstructionFieldSetters {
  public static void setAdapter(UseInstructionActivity target, MultiTypeAdapter<Object> value) {
    target.adapter = value;
  }

  public static void setDataSource(UseInstructionActivity target, PdtDataSource value) {
    target.dataSource = value;
  }

  public static void setLayoutManager(UseInstructionActivity target, LinearLayoutManager value) {
    target.layoutManager = value;
  }
}
