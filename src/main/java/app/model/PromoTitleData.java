package app.model;

/**
 * The promotions header row of the Custom tab; its text comes from the layout.
 */
public class PromoTitleData {
}
