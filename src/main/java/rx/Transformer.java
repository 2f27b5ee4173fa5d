package rx;

/**
 * A type that transforms T values; IndexMapper adds the mapping of indexes to it.
 */
public interface Transformer<T> {
}
