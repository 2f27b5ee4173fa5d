package items;

/**
 * Title row above the hot search words.
 */
public class HotSubjectItem {
}
