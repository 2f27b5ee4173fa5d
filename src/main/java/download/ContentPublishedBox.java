/*
 * Subclass of BoxBase that adds no fields or methods of its own.
 */
package download;

public class ContentPublishedBox extends BoxBase {
}
