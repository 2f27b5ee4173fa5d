package models;

/**
 * Declares no members, so an instance holds no result data.
 */
public class EmptyResult {
}
