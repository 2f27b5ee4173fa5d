/*
 * Holds a PanelConfig with enabled and animated flags; the two-argument constructor delegates to
 * the three-argument one with animated set to false.
 */
package download;

public class PanelOptions {
    public PanelConfig config;
    public boolean enabled;
    public boolean animated;

    public PanelOptions(PanelConfig c, boolean e) {
        this(c, e, false);
    }

    public PanelOptions(PanelConfig c, boolean e, boolean a) {
        config = c;
        enabled = e;
        animated = a;
    }
}
