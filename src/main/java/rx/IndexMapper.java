/*
 * Transformer that also maps one integer index to another through mapIndex.
 */
package rx;

public interface IndexMapper<T> extends Transformer<T> {
    int mapIndex(int index);
}
