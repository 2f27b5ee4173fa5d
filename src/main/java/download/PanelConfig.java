package download;

/**
 * Location choice carried by PanelOptions: the city value, a label and whether it is valid.
 */
public class PanelConfig {
    public String value;
    public String label;
    public boolean valid;

    public PanelConfig(String value, String label, boolean valid) {
        this.value = value;
        this.label = label;
        this.valid = valid;
    }
}
