package items;

/**
 * End row of an ingredient table.
 */
public class FooterItem {
}
