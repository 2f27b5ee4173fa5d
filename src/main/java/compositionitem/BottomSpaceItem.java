package compositionitem;

/**
 * Blank space at the end of an ingredient picture.
 */
public class BottomSpaceItem {
}
