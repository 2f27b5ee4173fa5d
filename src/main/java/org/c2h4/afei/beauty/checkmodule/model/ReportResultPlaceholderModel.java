/*
 * Declares an empty model with no fields or behaviour of its own.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportResultPlaceholderModel {
}
