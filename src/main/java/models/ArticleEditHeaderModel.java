package models;

/**
 * Marks the header row of the article category lists; it carries no data.
 */
public class ArticleEditHeaderModel {
}
