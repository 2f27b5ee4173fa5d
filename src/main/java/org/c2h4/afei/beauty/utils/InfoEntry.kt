package org.c2h4.afei.beauty.utils

/**
 * Declares no members of its own; everything comes from ReportEntry.
 */
interface InfoEntry : ReportEntry
