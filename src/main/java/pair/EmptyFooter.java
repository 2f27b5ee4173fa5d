package pair;

/**
 * Row shown under a post when it has no comments yet.
 */
public class EmptyFooter {
}
