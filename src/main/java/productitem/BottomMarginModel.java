package productitem;

/**
 * Blank space row closing a list.
 */
public class BottomMarginModel {
}
