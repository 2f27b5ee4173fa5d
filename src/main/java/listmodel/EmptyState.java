package listmodel;

/**
 * Row shown in place of a list that has nothing to show.
 */
public class EmptyState {
}
