package rk;

/**
 * Column titles of an ingredient table.
 */
public class TableTitleModel {
}
