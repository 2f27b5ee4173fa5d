/*
 * Empty class with no fields or methods; an instance carries information only by its type.
 */
package download;

public class Marker1 {
}
