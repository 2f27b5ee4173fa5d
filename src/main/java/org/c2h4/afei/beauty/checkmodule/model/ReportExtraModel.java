/*
 * Declares no members, so an instance carries nothing but its type.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class ReportExtraModel {
}
