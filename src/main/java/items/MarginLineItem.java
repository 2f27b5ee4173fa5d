package items;

/**
 * Divider line with a 15dp left margin.
 */
public class MarginLineItem {
}
