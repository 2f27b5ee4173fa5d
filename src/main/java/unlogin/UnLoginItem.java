package unlogin;

/**
 * Row at the end of a list that asks a logged-out user to log in to see more.
 */
public class UnLoginItem {
}
