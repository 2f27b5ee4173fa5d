package qg;

/**
 * Marks the interface a presenter offers its view.
 */
public interface PresenterContract {
}
