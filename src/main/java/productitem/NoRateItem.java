package productitem;

/**
 * Placeholder row of a product nobody has rated yet.
 */
public class NoRateItem {
}
