/*
 * Wraps a list of PdtModel.DoyenRate entries; the constructor keeps the caller's list itself, not
 * a copy.
 */
package org.c2h4.afei.beauty.product.model;

import java.util.List;

public class DoyenRateList {
    public List<PdtModel.DoyenRate> rates;

    public DoyenRateList(List<PdtModel.DoyenRate> rates) {
        this.rates = rates;
    }
}
