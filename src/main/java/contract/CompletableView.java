package contract;

/**
 * A list screen told when a load has finished, so it can end its refresh state.
 */
public interface CompletableView {

    void complete();
}
