/*
 * Connects a ReportManager to an Allegro instance by writing its reportManager field directly.
 */
package org.c2h4.analysys.allegro;

import org.c2h4.analysys.allegro.net.ReportManager;

public final class NetworkBinder {
  public static void attachNetwork(Allegro allegro, ReportManager manager) {
    allegro.reportManager = manager;
  }
}
