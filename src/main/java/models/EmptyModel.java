/*
 * Declares no fields or methods, so instances carry no data.
 */
package models;

public class EmptyModel {
}
