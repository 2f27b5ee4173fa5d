package models;

/**
 * Fixed header row at the top of a list; it carries nothing.
 */
public class HeaderSpaceModel {
}
